/*
 * Subscribes and unsubscribes transport lines and stops to Jotmbe subscriptions through a
 * SubscriptionRepository, and logs each successful change to an AnalyticsTracker.
 * updateSubscription dispatches on LINE or STOP. The line and stop variants check login, call
 * subscribeJotmbe or unsubscribeJotmbe, then on success write the resulting subscription back onto
 * the LineBO or LineStopBO, or clear it. Repository calls run on the shared IO dispatcher. Every
 * outcome is an AppResultHandler: SuccessEmpty, a Success carrying data, or GenericError.
 */
package app.catalog2

import android.os.Bundle
import analytics.AnalyticsTracker
import app.auth.adapter.AuthService
import app.subscriptions.SubscriptionRepository
import app.text.truncate
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionBO
import com.melnenex.domain.usecase.models.transportInfo.LineBO
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import com.melnenex.domain.usecase.models.transportInfo.LineBOKt.getNewJotmbeSubscription
import com.melnenex.domain.usecase.models.transportInfo.LineStopKt.getNewJotmbeSubscription
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import transit.util.SubscriptionLabels.getSubscriptionLabel

/**
 * Jotmbe subscription actions for lines and stops.
 */

val scope: CoroutineDispatcher = Dispatchers.IO

/**
 * Passes every argument unchanged to logEventWithParams, which is private, so this is the entry
 * point used by the subscribe and unsubscribe functions.
 */
internal fun logEvent(
    analytics: AnalyticsTracker, name: String, action: String?, label: String?,
    parameters: List<Pair<String, String>>?
) {
    logEventWithParams(analytics, name, action, label, parameters)
}

private fun logEventWithParams(
    analytics: AnalyticsTracker, name: String, action: String?, label: String?,
    parameters: List<Pair<String, String>>?
) {
    // Action and label are added only when non-null and non-empty. The label, and each parameter
    // key and value, go through truncate(100). If two parameters share a key, the later putString
    // overwrites the earlier one in the Bundle.
    val bundle = Bundle()
    if (action != null && action.isNotEmpty()) {
        bundle.putString("event_action", action)
    }
    if (label != null && label.isNotEmpty()) {
        bundle.putString("event_label", label.truncate(100))
    }
    parameters?.let {
        for (param in parameters) {
            bundle.putString(
                param.first.truncate(100),
                param.second.truncate(100)
            )
        }
    }
    analytics.logEvent(name, bundle)
}


/**
 * Sends an existing subscription's code to the repository again. A missing subscription returns
 * GenericError without calling the repository.
 */
internal suspend fun fetchSubscription(
    subscriptionRepository: SubscriptionRepository,
    iJotmbeSubscriptionBO: IJotmbeSubscriptionBO
): AppResultHandler<*> {
    if (iJotmbeSubscriptionBO.jotmbeSubscription == null) {
        return AppResultHandler.GenericError()
    }
    val result = withContext(scope) {
        // The !! is safe from the null check above only as long as jotmbeSubscription does not
        // change between the two reads.
        subscriptionRepository.updateSubscriptionCode(iJotmbeSubscriptionBO.jotmbeSubscription!!)
    }
    // On success this returns the input subscription, not the repository's result data.
    return if (result is AppResultHandler.Success) {
        AppResultHandler.Success(iJotmbeSubscriptionBO.jotmbeSubscription!!)
    } else AppResultHandler.GenericError()

}

internal suspend fun subscribeJotmbe(
    authRepository: AuthService,
    subscriptionRepository: SubscriptionRepository, analytics: AnalyticsTracker,
    jotmbeSubscriptionBO: JotmbeSubscriptionBO
): AppResultHandler<*> {
    // Logged-out users get SuccessEmpty here rather than an error. updateLineSubscription and
    // updateStopSubscription check login themselves first and return GenericError.
    if (!authRepository.isLoggedIn()) {
        return AppResultHandler.SuccessEmpty
    }
    val result = withContext(scope) {
        subscriptionRepository.updateSubscriptionCode(jotmbeSubscriptionBO)
    }
    return if (result is AppResultHandler.Success) {
        // Analytics is logged only after a successful update, as event "config_favourites" with
        // action "Activar" and a single transport_options parameter holding the subscription
        // label.
        val label = getSubscriptionLabel(jotmbeSubscriptionBO)
        val parameters: List<Pair<String, String>> = listOf(Pair("transport_options", label))
        coroutineScope {
            logEvent(
                analytics, "config_favourites",
                "Activar",
                null, parameters
            )
        }
        // Returns the repository's data, which the line and stop callers cast to
        // JotmbeSubscriptionBO and store.
        AppResultHandler.Success(result.data)
    } else AppResultHandler.GenericError()
}

internal suspend fun unsubscribeJotmbe(
    authRepository: AuthService,
    subscriptionRepository: SubscriptionRepository, analytics: AnalyticsTracker,
    jotmbeSubscriptionBO: JotmbeSubscriptionBO
): AppResultHandler<*> {
    if (!authRepository.isLoggedIn()) {
        return AppResultHandler.SuccessEmpty
    }
    // Deletion is by code alone, so a subscription built fresh from a line or stop works as long
    // as it produces the same code.
    val result = withContext(scope) {
        subscriptionRepository.deleteSubscription(
            jotmbeSubscriptionBO.code
        )
    }
    return if (result is AppResultHandler.Success) {
        val label = getSubscriptionLabel(jotmbeSubscriptionBO)
        val parameters: List<Pair<String, String>> = listOf(Pair("transport_options", label))
        coroutineScope {
            logEvent(
                analytics, "config_favourites",
                "Desactivar",
                null, parameters
            )
        }
        // Returns the subscription that was passed in. The delete call's own data is ignored.
        AppResultHandler.Success(jotmbeSubscriptionBO)
    } else AppResultHandler.GenericError()
}

internal suspend fun updateLineSubscription(
    authRepository: AuthService,
    subscriptionRepository: SubscriptionRepository,
    analytics: AnalyticsTracker,
    lineBO: LineBO, remove: Boolean
): AppResultHandler<*>? {
    if (!authRepository.isLoggedIn()) {
        return AppResultHandler.GenericError()
    }
    // Removing uses the line's stored subscription if there is one, and otherwise one built from
    // the line. Subscribing always builds a new one.
    val result: AppResultHandler<*> = if (remove) {
        withContext(scope) {
            unsubscribeJotmbe(
                authRepository, subscriptionRepository, analytics,
                lineBO.jotmbeSubscription ?: getNewJotmbeSubscription(lineBO)
            )
        }
    } else {
        withContext(scope) {
            subscribeJotmbe(
                authRepository, subscriptionRepository, analytics,
                getNewJotmbeSubscription(lineBO)
            )
        }
    }
    // The LineBO is changed only on success. On removal its subscription is cleared, otherwise it
    // takes the stored result. The caller gets only SuccessEmpty or GenericError.
    return if (result is AppResultHandler.Success) {
        if (remove) {
            lineBO.jotmbeSubscription = null
        } else {
            // Requires the repository data to be a JotmbeSubscriptionBO, otherwise the cast
            // throws.
            lineBO.jotmbeSubscription = result.data as JotmbeSubscriptionBO
        }
        AppResultHandler.SuccessEmpty
    } else AppResultHandler.GenericError()
}

/**
 * Mirrors updateLineSubscription for stops, with the same login check, choice of subscription and
 * write-back onto the LineStopBO.
 */
internal suspend fun updateStopSubscription(
    authRepository: AuthService,
    subscriptionRepository: SubscriptionRepository,
    analytics: AnalyticsTracker,
    stopBO: LineStopBO, remove: Boolean
): AppResultHandler<*>? {
    if (!authRepository.isLoggedIn()) {
        return AppResultHandler.GenericError()
    }
    val result: AppResultHandler<*>
    result = if (remove) {
        withContext(scope) {
            unsubscribeJotmbe(
                authRepository, subscriptionRepository, analytics,
                stopBO.jotmbeSubscription ?: getNewJotmbeSubscription(stopBO)
            )
        }
    } else {
        withContext(scope) {
            subscribeJotmbe(
                authRepository, subscriptionRepository, analytics,
                getNewJotmbeSubscription(stopBO)
            )
        }
    }
    // A failed subscribe or unsubscribe leaves stopBO.jotmbeSubscription unchanged.
    if (result is AppResultHandler.Success) {
        if (remove) {
            stopBO.jotmbeSubscription = null
        } else {
            stopBO.jotmbeSubscription = result.data as JotmbeSubscriptionBO
        }
        return AppResultHandler.SuccessEmpty
    }
    return AppResultHandler.GenericError()
}

internal suspend fun updateSubscription(
    authRepository: AuthService,
    subscriptionRepository: SubscriptionRepository,
    analytics: AnalyticsTracker,
    obj: IJotmbeSubscriptionBO, remove: Boolean
): AppResultHandler<*>? {
    // The when has no else branch, so LINE and STOP are the only cases handled. Each case passes
    // the wrapped line or stop along with the remove flag.
    return when (obj) {
        is IJotmbeSubscriptionBO.LINE -> updateLineSubscription(
            authRepository,
            subscriptionRepository, analytics, obj.line, remove
        )
        is IJotmbeSubscriptionBO.STOP -> updateStopSubscription(
            authRepository,
            subscriptionRepository, analytics, obj.stop, remove
        )
    }
}
