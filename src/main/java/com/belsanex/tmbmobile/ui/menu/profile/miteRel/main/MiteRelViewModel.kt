/*
 * Drives a screen that lists transit alert subscriptions and lets the customer switch the
 * favorites communication channel on or off. Intents go through handleIntent, which changes the
 * tab, sends a one-shot effect, or starts a coroutine that calls a repository and applies the
 * result through private copy-based reducers on MiteRelState. Route and stop loads each split a
 * subscription container into metro and bus-or-bad lists, with and without alerts, and both write
 * the shared transitSubscriptionsContainer, so the last load to succeed owns it. Failures set
 * showEmptyView and may emit Dismiss, and each load ends with isLoading false.
 */
package com.belsanex.tmbmobile.ui.menu.profile.miteRel.main

import androidx.lifecycle.viewModelScope
import app.auth.adapter.AuthService
import app.base.BaseViewModel
import app.subscriptions.SubscriptionRepository
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.customer.CustomerCommunicationsChannelsBO
import com.melnenex.domain.usecase.models.customer.changeFavoritesChannelStatus
import com.melnenex.domain.usecase.models.customer.isFavoritesEnabled
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionContainerBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionElementTypeBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.getOriginalSubscription
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.hasAlertsLinesSubscriptions
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.hasAlertsStopsSubscriptions
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.isBadSubscription
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.isBusSubscription
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.isMetroSubscription
import customer.CustomerRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import transit.subscription.JotmbeSubscriptionUtils

/**
 * Within this class, data loads only from handleIntent, so the screen has to send Retry, Refresh
 * or Empty before the subscription lists or favorites are filled.
 */
class MiteRelViewModel(
    private val authUseCase: AuthService,
    private val subscriptionsUseCase: SubscriptionRepository,
    private val customerUseCase: CustomerRepository,
) : BaseViewModel<MiteRelState, MiteRelIntent, MiteRelEffect>(
    MiteRelState()
) {
    /**
     * Tab changes and the two navigation intents finish at once. The four loading and updating
     * intents each start their own coroutine, so repeated intents can run at the same time and
     * their state updates interleave.
     */
    override fun handleIntent(intent: MiteRelIntent) {
        when (intent) {
            is MiteRelIntent.UpdateFavoritesCommunication -> setFavoritesEnabled(
                intent.enabled
            )

            // Retry reloads route subscriptions, Refresh reloads stop subscriptions and Empty
            // loads the customer's communication channels.
            MiteRelIntent.Retry -> loadRouteSubscriptions()
            MiteRelIntent.Refresh -> loadStopSubscriptions()
            MiteRelIntent.Empty -> loadCustomerChannels()

            is MiteRelIntent.OnChangeSelectedTab -> updatePage(intent.index)
            is MiteRelIntent.NavigateToCreateAlert -> sendEvent(
                MiteRelEffect.NavigateToNotifications(
                    intent.subscription
                )
            )

            is MiteRelIntent.ShowMiteRelDialog -> sendEvent(
                MiteRelEffect.ShowAlertsDialog(
                    intent.subscription
                )
            )
        }
    }

    /**
     * The index is stored as given, with no bounds check against the number of tabs.
     */
    private fun updatePage(page: Int) {
        updateState { copy(selectedTabIndex = page) }
    }

    /**
     * This load never sets isLoading. A non-success result is ignored, so the favorites and flag
     * already in state stay as they were.
     */
    private fun loadCustomerChannels() = viewModelScope.launch {
        // Only the repository call runs on ioDispatcher. The coroutine returns to viewModelScope's
        // dispatcher before it updates state.
        val result = withContext(ioDispatcher) {
            customerUseCase.getBillingData() as AppResultHandler<CustomerCommunicationsChannelsBO>
        }

        when (result) {
            is AppResultHandler.Success -> {
                updateState { reduceChannels(result) }
            }

            else -> Unit
        }
    }

    /**
     * isLoading is set before the login check, so even the not-logged-in path shows loading
     * briefly before clearError ends it.
     */
    private fun loadRouteSubscriptions() = viewModelScope.launch {
        updateState { setLoading() }

        // Unlike the customer calls, isLoggedIn and getSubscriptionsContainer are called without
        // switching to ioDispatcher.
        val authState = authUseCase.isLoggedIn()
        if (!authState) {
            updateState { markSubscriptionsError() }
        } else {
            val result = subscriptionsUseCase.getSubscriptionsContainer(
                elementType = JotmbeSubscriptionElementTypeBO.ROUTE,
                forceRefresh = true
            )

            when (result) {
                is AppResultHandler.Success -> {
                    // The line lists are rebuilt only when the container has line alerts.
                    // Otherwise, the lists from an earlier load stay in state while showEmptyView
                    // becomes true.
                    val hasAlerts = result.data.hasAlertsLinesSubscriptions()
                    if (hasAlerts) {
                        updateState { reduceSubscriptions(result) }
                    } else {
                        updateState { markRoutesError() }
                    }
                }

                else -> {
                    // Any non-success result shows the empty view and emits Dismiss, and the error
                    // itself is not kept in state.
                    updateState { markStopsError() }
                    sendEvent(MiteRelEffect.Dismiss)
                }
            }
        }

        // Runs after every branch, including the not-logged-in one, so isLoading always ends
        // false. showEmptyView is left as the branch set it.
        updateState { clearError() }
    }

    /**
     * Here setLoading runs only after the login check passes. A logged-out user therefore never
     * sees isLoading turn true before clearError.
     */
    private fun loadStopSubscriptions() = viewModelScope.launch {
        val authState = authUseCase.isLoggedIn()
        if (!authState) {
            updateState { markSubscriptionsError() }
        } else {
            updateState { setLoading() }

            val result = subscriptionsUseCase.getSubscriptionsContainer(
                elementType = JotmbeSubscriptionElementTypeBO.STOP,
                forceRefresh = true
            )

            when (result) {
                is AppResultHandler.Success -> {
                    val hasAlerts = result.data.hasAlertsStopsSubscriptions()
                    if (hasAlerts) {
                        // Each list keeps only entries whose jotmbeSubscription is non-null and
                        // matches the filter. For example, a notified stop with a null
                        // subscription fails both the metro and the bus-or-bad filter, so it
                        // appears in neither list.
                        val notificationsNotifiedStops = JotmbeSubscriptionUtils
                            .getNotifiedStops(result.data)
                            .filter { it.jotmbeSubscription?.isMetroSubscription() == true }
                        val notificationsNonNotifiedStops = JotmbeSubscriptionUtils
                            .getNonNotifiedStops(result.data)
                            .filter { it.jotmbeSubscription?.isMetroSubscription() == true }
                        // Bus and "bad" subscriptions are listed together
                        val busStopsNotified = JotmbeSubscriptionUtils
                            .getNotifiedStops(result.data)
                            .filter {
                                it.jotmbeSubscription?.isBusSubscription() == true ||
                                        it.jotmbeSubscription?.isBadSubscription() == true
                            }
                        val busStopsNonNotified = JotmbeSubscriptionUtils
                            .getNonNotifiedStops(result.data)
                            .filter {
                                it.jotmbeSubscription?.isBusSubscription() == true ||
                                        it.jotmbeSubscription?.isBadSubscription() == true
                            }

                        updateState {
                            reduceStopSubscriptions(
                                metro = notificationsNotifiedStops,
                                bus = busStopsNotified,
                                nonMetro = notificationsNonNotifiedStops,
                                nonBus = busStopsNonNotified,
                                container = result.data
                            )
                        }
                    } else {
                        updateState { markRoutesError() }
                    }
                }

                else -> {
                    updateState { markStopsError() }
                    sendEvent(MiteRelEffect.Dismiss)
                }
            }
        }

        updateState { clearError() }
    }

    /**
     * The update is optimistic: the toggled favorites go into state before the server call, and
     * they are not rolled back if that call fails.
     */
    private fun setFavoritesEnabled(enabled: Boolean) = viewModelScope.launch {
        val originalFavorites = stateFlow.value.communicationFavorites

        // changeFavoritesChannelStatus is called on the object held in state and its return value
        // is unused. reduceFavorites then reads isFavoritesEnabled back from that same object.
        originalFavorites?.changeFavoritesChannelStatus(enabled)

        // reduceFavorites also sets isLoading to true, and clearError after the server call turns
        // it off again.
        updateState { reduceFavorites(originalFavorites) }

        val result = withContext(ioDispatcher) {
            // When no favorites have been loaded yet, no request is made and result is null. That
            // counts as not Success, so Dismiss is sent.
            originalFavorites?.let { customerUseCase.updateCommunicationChannels(it) }
        }
        updateState { clearError() }

        if (result !is AppResultHandler.Success<*>) {
            sendEvent(MiteRelEffect.Dismiss)
        }
    }

    /**
     * isFavoritesEnabled is worked out from the loaded channels rather than kept from earlier
     * state, so the flag always matches communicationFavorites after a successful load.
     */
    private fun MiteRelState.reduceChannels(result: AppResultHandler.Success<CustomerCommunicationsChannelsBO>) =
        this.copy(
            communicationFavorites = result.data,
            isFavoritesEnabled = result.data.isFavoritesEnabled()
        )

    /**
     * Resetting showEmptyView lets a successful load clear an error left by an earlier failed or
     * not-logged-in attempt.
     */
    private fun MiteRelState.reduceSubscriptions(result: AppResultHandler.Success<JotmbeSubscriptionContainerBO>) =
        this.copy(
            transitSubscriptionsContainer = result.data,
            metroLineSubscriptionsWithAlert = JotmbeSubscriptionUtils.getNotifiedLines(result.data)
                .filter { it.jotmbeSubscription?.isMetroSubscription() == true },
            metroLineSubscriptionsWithoutAlert = JotmbeSubscriptionUtils.getNonNotifiedLines(result.data)
                .filter { it.jotmbeSubscription?.isMetroSubscription() == true },
            busLineSubscriptionsWithAlert = JotmbeSubscriptionUtils.getNotifiedLines(result.data)
                .filter {
                    it.jotmbeSubscription?.isBusSubscription() == true ||
                            it.jotmbeSubscription?.isBadSubscription() == true
                },
            busLineSubscriptionsWithoutAlert = JotmbeSubscriptionUtils.getNonNotifiedLines(result.data)
                .filter {
                    it.jotmbeSubscription?.isBusSubscription() == true ||
                            it.jotmbeSubscription?.isBadSubscription() == true
                },
            showEmptyView = false
        )

    /**
     * nonMetro fills metroStopSubscriptionsWithoutAlert and nonBus fills
     * busStopSubscriptionsWithoutAlert. The line lists built by reduceSubscriptions are left as
     * they are.
     */
    private fun MiteRelState.reduceStopSubscriptions(
        metro: List<IJotmbeSubscriptionBO>,
        bus: List<IJotmbeSubscriptionBO>,
        nonMetro: List<IJotmbeSubscriptionBO>,
        nonBus: List<IJotmbeSubscriptionBO>,
        container: JotmbeSubscriptionContainerBO
    ) = this.copy(
        transitSubscriptionsContainer = container,
        metroStopSubscriptionsWithAlert = metro,
        busStopSubscriptionsWithAlert = bus,
        metroStopSubscriptionsWithoutAlert = nonMetro,
        busStopSubscriptionsWithoutAlert = nonBus,
        showEmptyView = false
    )

    /**
     * With null favorites, isFavoritesEnabled becomes false because of the == true comparison.
     */
    private fun MiteRelState.reduceFavorites(favorites: CustomerCommunicationsChannelsBO?) =
        this.copy(
            isLoading = true,
            communicationFavorites = favorites,
            isFavoritesEnabled = favorites?.isFavoritesEnabled() == true
        )

    /**
     * These helpers only flip flags. The three mark* variants all set the same showEmptyView.
     */
    private fun MiteRelState.setLoading() = this.copy(isLoading = true)

    private fun MiteRelState.clearError() = this.copy(isLoading = false)

    private fun MiteRelState.markSubscriptionsError() = this.copy(showEmptyView = true)

    private fun MiteRelState.markStopsError() = this.copy(showEmptyView = true)

    private fun MiteRelState.markRoutesError() = this.copy(showEmptyView = true)

    /**
     * Looks up the subscription in whichever container the most recent successful route or stop
     * load stored, so the answer depends on which of the two loads finished last.
     */
    fun getOriginalSubscription(subscription: IJotmbeSubscriptionBO): IJotmbeSubscriptionBO? =
        stateFlow.value.transitSubscriptionsContainer
            .getOriginalSubscription(subscription)

}
