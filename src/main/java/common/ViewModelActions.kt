@file:JvmName("ViewModelActions")

package common

import analytics.AnalyticsTracker
import androidx.lifecycle.ViewModel
import app.auth.adapter.AuthService
import app.catalog2.updateSubscription
import app.repository.DataSource
import app.subscriptions.SubscriptionRepository
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO
import app.catalog2.trackGisEvent as trackGisEventOf

/** Sends a GIS (points programme) event for the view model's user: app.catalog2's trackGisEvent. */
fun trackGisEvent(viewModel: ViewModel, pointsProgramUseCase: DataSource, authUseCase: AuthService, action: String) =
    viewModel.trackGisEventOf(pointsProgramUseCase, authUseCase, action)

/**
 * Subscribes to or unsubscribes from a line or stop (app.catalog2's updateSubscription): an active
 * subscription (isActive) is removed, otherwise one is made.
 */
suspend fun updateJotmbeSubscription(
    auth: AuthService,
    subscriptions: SubscriptionRepository,
    analyticsUseCase: AnalyticsTracker,
    subscription: IJotmbeSubscriptionBO,
    isActive: Boolean,
): AppResultHandler<*>? = updateSubscription(auth, subscriptions, analyticsUseCase, subscription, isActive)
