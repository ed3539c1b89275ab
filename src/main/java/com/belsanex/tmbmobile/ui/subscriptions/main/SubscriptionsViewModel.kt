/*
 * Drives the subscriptions screen by turning intents into state updates and one-off effects. Reset
 * fetches the user's line and stop subscriptions with a forced refresh. SetSubscriptionsType only
 * switches the selected tab. ProcessSubscription adds or removes one subscription and then fetches
 * the lists again. Each network call sits between showLoading and hideLoading, and every state
 * change goes through a copy-based reducer passed to updateState.
 */
package com.belsanex.tmbmobile.ui.subscriptions.main

import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker
import app.auth.adapter.AuthService
import app.base.BaseViewModel
import app.catalog2.updateSubscription
import app.subscriptions.SubscriptionRepository
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionContainerBO
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SubscriptionsViewModel(
    private val susbcriptionsUseCase: SubscriptionRepository,
    private val authUseCase: AuthService,
    private val analyticsUseCase: AnalyticsTracker,
) : BaseViewModel<SubscriptionsState, SubscriptionsIntent, SubscriptionsEffect>(SubscriptionsState()) {
    /**
     * Only Reset and ProcessSubscription fetch data; switching tabs just changes which loaded list
     * is current.
     */
    override fun handleIntent(intent: SubscriptionsIntent) {
        when (intent) {
            is SubscriptionsIntent.Reset -> {
                loadSubscriptions()
            }

            is SubscriptionsIntent.SetSubscriptionsType ->
                updateState {
                    reduceSubscriptionType(intent, this)
                }

            is SubscriptionsIntent.ProcessSubscription -> {
                toggleSubscription(intent.subscription, intent.isFavourite)
            }
        }
    }

    private fun reduceSubscriptionType(
        intent: SubscriptionsIntent.SetSubscriptionsType,
        state: SubscriptionsState,
    ): SubscriptionsState =
        state.copy(
            currentSubscriptionType = intent.subscriptionType,
        )

    private fun hideLoading() {
        updateState {
            reduceHideLoading(this)
        }
    }

    private fun reduceHideLoading(state: SubscriptionsState): SubscriptionsState = state.copy(isLoading = false)

    /**
     * When the user is not logged in, nothing happens: no spinner, no fetch and no effect, so the
     * lists keep their previous values (null on first load).
     */
    private fun loadSubscriptions() {
        viewModelScope.launch {
            if (authUseCase.isLoggedIn()) {
                showLoading()
                val result =
                    withContext(scope) {
                        susbcriptionsUseCase.getSubscriptionsContainer(forceRefresh = true)
                    }
                // Loading is cleared before the result is checked, so the spinner stops on both
                // success and failure.
                hideLoading()
                when (result) {
                    is AppResultHandler.Success -> {
                        updateState {
                            reduceSubscriptions(result.data, this)
                        }
                    }

                    else -> {
                        // Any result other than Success, not just an error, closes the screen
                        // through the Finish effect.
                        sendEvent(SubscriptionsEffect.Finish.INSTANCE)
                    }
                }
            }
        }
    }

    private fun reduceSubscriptions(
        data: JotmbeSubscriptionContainerBO,
        state: SubscriptionsState,
    ): SubscriptionsState =
        state.copy(
            lineSubscriptions = data.lineSubcriptions,
            stopSubscriptions = data.stopSubscriptions,
        )

    /**
     * isFavourite is passed as remove: true removes a subscription that is already favourited, and
     * false adds it.
     */
    private fun toggleSubscription(
        subscription: IJotmbeSubscriptionBO,
        isFavourite: Boolean,
    ) {
        viewModelScope.launch {
            showLoading()
            val result =
                withContext(scope) {
                    updateSubscription(
                        authRepository = authUseCase,
                        subscriptionRepository = susbcriptionsUseCase,
                        analytics = analyticsUseCase,
                        obj = subscription,
                        remove = isFavourite,
                    )
                }
            hideLoading()
            // Only SuccessEmpty counts as success here; any other result, including a Success that
            // carries data, emits Close.
            if (result !is AppResultHandler.SuccessEmpty) {
                sendEvent(SubscriptionsEffect.Close.INSTANCE)
            }
            // The reload runs whatever the outcome, as a new coroutine launched from this one, so
            // the lists show the latest state after the change.
            loadSubscriptions()
        }
    }

    private fun showLoading() {
        updateState {
            reduceShowLoading(this)
        }
    }

    private fun reduceShowLoading(state: SubscriptionsState) = state.copy(isLoading = true)
}
