/*
 * Drives the service status screen, which lists transport lines with active alerts under one of
 * three filters: bus, metro or the user's subscriptions. Intents arrive through handleIntent and
 * are routed to the loader for the chosen filter. Each loader records the filter and date type in
 * the session data, fetches on ioDispatcher, and writes its result into state through the
 * copy-based reducers at the bottom. Subscription actions save a change and then reload the
 * current filter so the list reflects it. Every load and action runs through runWithLoading, which
 * uses a shared counter to keep isLoading set while any run is active; through loadJob, each new
 * load cancels the one before it.
 */
package com.belsanex.tmbmobile.ui.serviceStatus.main

import app.transport.alerts.BusAlertUtils.filterBusesByDateType
import app.transport.alerts.MetroAlertUtils.filterMetrosByDateType
import analytics.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import app.auth.adapter.AuthService
import app.base.BaseViewModel
import app.catalog2.updateLineSubscription
import com.belsanex.tmbmobile.models.dalbevan.sessiondata.NavigationSessionData
import com.belsanex.tmbmobile.models.transportInfo.LineFilterTypeVO
import com.belsanex.tmbmobile.ui.serviceStatus.ServicesStatusEffect
import com.belsanex.tmbmobile.ui.serviceStatus.ServicesStatusEffect.ShowErrorSubscription
import com.belsanex.tmbmobile.ui.serviceStatus.ServicesStatusEffect.SuscriptionUpdated
import com.belsanex.tmbmobile.ui.serviceStatus.ServicesStatusIntent
import com.belsanex.tmbmobile.ui.serviceStatus.ServicesStatusIntent.Refresh
import com.belsanex.tmbmobile.ui.serviceStatus.ServicesStatusIntent.LoadTransportAlerts
import com.belsanex.tmbmobile.ui.serviceStatus.ServicesStatusIntent.ProcessLineSubscription
import com.belsanex.tmbmobile.ui.serviceStatus.ServicesStatusIntent.SetAlertSubscriptionEnabled
import com.belsanex.tmbmobile.ui.serviceStatus.ServicesStatusIntent.SetAlterationDateType
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionContainerBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSuscriptionKt.hasSubscriptionAlertsEnabled
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSuscriptionKt.isBusSubscription
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSuscriptionKt.isMetroSubscription
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSuscriptionKt.setAlertSubscriptionEnabledAndSetDefaultNotifications
import com.melnenex.domain.usecase.models.transportInfo.AlterationDateTypeBO
import com.melnenex.domain.usecase.models.transportInfo.BusBO
import com.melnenex.domain.usecase.models.transportInfo.LineBO
import com.melnenex.domain.usecase.models.transportInfo.MetroBO
import transit.subscription.JotmbeSubscriptionUtils.withAlterationDate
import transit.subscription.JotmbeSubscriptionUtils.filterTmbWithNotifications
import transit.subscription.JotmbeSubscriptionUtils.getLinesWithAlerts
import transit.subscription.JotmbeSubscriptionUtils.getLinesWithoutAlerts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.subscriptions.SubscriptionRepository
import transit.TransportInfoApi

/**
 * ViewModel for the service status/alerts screen.
 */
class ServicesStatusViewModel(
    private val linesUseCase: TransportInfoApi,
    private val susbcriptionsUseCase: SubscriptionRepository,
    private val authUseCase: AuthService,
    private val analyticsUseCase: AnalyticsTracker,
    private var navigationSessionData: NavigationSessionData
) : BaseViewModel<ServicesStatusState, ServicesStatusIntent, ServicesStatusEffect>(
    initialState = ServicesStatusState(
        currentFilter = navigationSessionData.serviceStatusCurrentFilter,
        alterationDateType = navigationSessionData.serviceStatusAlterationDateType,
    )
) {

    // ── Private helpers ───────────────────────────────────────────────────────

    private var activeLoadingRuns = 0

    /**
     * Job of the most recent bus, metro or favorites load. Each load cancels the stored job before
     * putting its own in its place, so an earlier load still waiting on its responses is stopped
     * before it can write its list into state.
     */
    private var loadJob: Job? = null

    private fun setLoadingTrue() = updateState { copy(isLoading = true) }

    private fun setLoadingFalse() = updateState { copy(isLoading = false) }

    /** Runs [block] in the view model scope, keeping the loading flag set while it runs. */
    private fun runWithLoading(block: suspend CoroutineScope.() -> Unit) {
        // Overlapping runs share one flag. With two runs active the count goes 1, 2, then back to
        // 1 when the first ends. isLoading is cleared only when the last run brings the count back
        // to 0.
        viewModelScope.launch {
            activeLoadingRuns++
            setLoadingTrue()
            try {
                block()
            } finally {
                // The finally block runs on normal completion, on exceptions and on cancellation
                // by a newer load. A cancelled run therefore still releases its share of the
                // counter and cannot leave the loading flag stuck on.
                if (--activeLoadingRuns == 0) setLoadingFalse()
            }
        }
    }

    // ── Filter loading methods ────────────────────────────────────────────────

    private fun loadBusStatus() {
        // Unlike the metro and favorites loaders, this one persists the filter before the
        // coroutine starts, so the session already holds BUS even if this run is cancelled.
        persistFilter(LineFilterTypeVO.BUS)
        runWithLoading {
            loadJob?.cancel()
            loadJob = coroutineContext[Job]
            // Subscriptions are requested only for a logged-in user, and the request runs in
            // parallel with the line request. For a guest the deferred stays null and lines are
            // shown without subscriptions.
            val subscriptionsAsync = if (authUseCase.isLoggedIn()) {
                async(ioDispatcher) { susbcriptionsUseCase.getRouteSubscriptions() }
            } else null

            val callBusCoreLines = async(ioDispatcher) { linesUseCase.getBusCoreLines() }

            // A failed subscription request is not reported. Any result other than Success yields
            // null, and the lines simply get no subscription attached.
            val subscriptions =
                (subscriptionsAsync?.await() as? AppResultHandler.Success)?.data

            when (val result = callBusCoreLines.await()) {
                is AppResultHandler.Success -> {
                    // Only lines that currently carry at least one alert are kept; lines without
                    // alerts never reach the screen.
                    val favoritesFilteredList = result.data.filter { it.alerts.isNotEmpty() }

                    // Attaches to each line the first bus subscription whose element equals the
                    // line number, mutating the line objects. setSubscriptionAlert later depends
                    // on this field being set. A line with no match keeps whatever value it
                    // already held.
                    subscriptions?.let { subs ->
                        favoritesFilteredList.forEach { bus ->
                            subs.find { isBusSubscription(it) && it.element == bus.number }
                                ?.let { bus.jotmbeSubscription = it }
                        }
                    }

                    // The date type is read from state at this point, so a date change that
                    // updated state before starting this load is applied here.
                    val busLines = filterBusesByDateType(favoritesFilteredList, state.value.alterationDateType) as List<BusBO>
                    updateState { withBusLines(busLines, this) }
                }
                else -> {
                    // When the line request fails, the bus list is emptied and an error event is
                    // sent, while the filter still switches to BUS.
                    updateState { withNoBusLines(this) }
                    sendEvent(ShowErrorSubscription.INSTANCE)
                }
            }
        }
    }

    /**
     * Follows the same flow as loadBusStatus for metro lines, except that the previous load is
     * cancelled before the filter is persisted.
     */
    private fun loadMetroStatus() = runWithLoading {
        loadJob?.cancel()
        loadJob = coroutineContext[Job]
        persistFilter(LineFilterTypeVO.METRO)
        val subscriptionsAsync = if (authUseCase.isLoggedIn()) {
            async(ioDispatcher) { susbcriptionsUseCase.getRouteSubscriptions() }
        } else null

        val callMetroCoreLines = async(ioDispatcher) { linesUseCase.getMetroCoreLines() }

        val subscriptions =
            (subscriptionsAsync?.await() as? AppResultHandler.Success)?.data

        when (val result = callMetroCoreLines.await()) {
            is AppResultHandler.Success -> {
                val favoritesFilteredList = result.data.filter { it.alerts.isNotEmpty() }

                // Matching uses isMetroSubscription, so a bus subscription with the same element
                // number is never attached to a metro line.
                subscriptions?.let { subs ->
                    favoritesFilteredList.forEach { metro ->
                        subs.find { isMetroSubscription(it) && it.element == metro.number }
                            ?.let { metro.jotmbeSubscription = it }
                    }
                }

                val metroLines = filterMetrosByDateType(favoritesFilteredList, state.value.alterationDateType) as List<MetroBO>
                updateState { withMetroLines(metroLines, this) }
            }
            else -> {
                updateState { withNoMetroLines(this) }
                sendEvent(ShowErrorSubscription.INSTANCE)
            }
        }
    }

    private fun loadFavoritesStatus() = runWithLoading {
        loadJob?.cancel()
        loadJob = coroutineContext[Job]
        persistFilter(LineFilterTypeVO.FAVORITES)
        // A guest has no subscriptions, so the lists are emptied without any network call or error
        // event.
        if (!authUseCase.isLoggedIn()) {
            updateState { withNoFavorites(this) }
            return@runWithLoading
        }

        // A failed request only sends the error event and leaves the state as it was, including
        // currentFilter, even though the session already records FAVORITES.
        when (val result = withContext(ioDispatcher) { susbcriptionsUseCase.loadSubscriptionsWithAlerts() }) {
            is AppResultHandler.Success -> {
                // Subscriptions are first narrowed to those with notifications, then to the
                // selected date type, before the container is checked for emptiness.
                val favoritesSubscriptions = withAlterationDate(filterTmbWithNotifications(result.data), state.value.alterationDateType)
                // If neither line nor stop subscriptions remain, both lists are cleared instead of
                // splitting an empty container.
                if (favoritesSubscriptions.lineSubcriptions.isNotEmpty() || favoritesSubscriptions.stopSubscriptions.isNotEmpty())
                    updateState { withFavorites(favoritesSubscriptions, this) }
                else
                    updateState { clearFavorites(this) }
            }
            else -> sendEvent(ShowErrorSubscription.INSTANCE)
        }
    }

    // ── Intent dispatcher ─────────────────────────────────────────────────────

    /** Refreshes data keeping the current filter. */
    private fun reloadCurrentFilter() = loadForFilter(state.value.currentFilter)

    /**
     * Any value other than METRO or BUS, FAVORITES included, falls through to the favorites
     * loader.
     */
    private fun loadForFilter(filter: LineFilterTypeVO) = when (filter) {
        LineFilterTypeVO.METRO     -> loadMetroStatus()
        LineFilterTypeVO.BUS       -> loadBusStatus()
        else                       -> loadFavoritesStatus()
    }

    /** Persists [filter] and the current [ServicesStatusState.alterationDateType] to the session. */
    private fun persistFilter(filter: LineFilterTypeVO) {
        // The same session data seeded the initial state in the constructor, so a view model
        // created with this session reopens on this filter and date type.
        navigationSessionData.serviceStatusCurrentFilter = filter
        navigationSessionData.serviceStatusAlterationDateType = state.value.alterationDateType
    }

    override fun handleIntent(intent: ServicesStatusIntent) {
        when (intent) {
            // Refresh is matched by equality against its single instance; the other intents are
            // matched by type and carry their arguments.
            Refresh.INSTANCE               -> loadForFilter(state.value.currentFilter)
            is SetAlterationDateType       -> changeAlterationDate(intent.alterationDateType)
            is LoadTransportAlerts         -> loadForFilter(intent.filter)
            is ProcessLineSubscription     -> toggleLineAlert(intent.line, intent.isFavourite)
            is SetAlertSubscriptionEnabled -> setSubscriptionAlert(intent.line, intent.isEnabled)
        }
    }

    // ── Line alert toggle ─────────────────────────────────────────────────────

    private fun toggleLineAlert(line: LineBO, isFavourite: Boolean) {
        runWithLoading {
            val updateResult = withContext(ioDispatcher) {
                updateLineSubscription(
                    authUseCase, susbcriptionsUseCase, analyticsUseCase,
                    line, isFavourite
                )
            }
            // Only SuccessEmpty counts as success here. Any other result, including a Success
            // carrying data, raises the error event.
            if (updateResult !is AppResultHandler.SuccessEmpty) {
                sendEvent(ShowErrorSubscription.INSTANCE)
            }
            // Reloading inside this run launches a new run before this one ends. The counter goes
            // to 2, so the loading flag stays set across the hand-over.
            reloadCurrentFilter()
        }
    }

    private fun setSubscriptionAlert(line: LineBO, enabled: Boolean) {
        runWithLoading {
            // The subscription is present only when a bus or metro load matched one to this line.
            // A line without it cannot be switched and only triggers an error and a reload.
            val subscription = line.jotmbeSubscription
            if (subscription == null) {
                sendEvent(ShowErrorSubscription.INSTANCE)
                reloadCurrentFilter()
                return@runWithLoading
            }

            // The subscription object is changed in place before saving, so the line's attached
            // subscription already carries the new flag even if addSubscription fails.
            setAlertSubscriptionEnabledAndSetDefaultNotifications(subscription, enabled)
            when (withContext(ioDispatcher) { susbcriptionsUseCase.addSubscription(subscription) }) {
                is AppResultHandler.Success -> {
                    // The SuscriptionUpdated event is sent only when alerts end up enabled; a
                    // successful disable sends no event.
                    if (hasSubscriptionAlertsEnabled(subscription)) {
                        sendEvent(SuscriptionUpdated(line))
                    }
                }
                else -> sendEvent(ShowErrorSubscription.INSTANCE)
            }
            // The reload runs after both success and failure, so the list is fetched again either
            // way.
            reloadCurrentFilter()
        }
    }

    // ── Alteration date ───────────────────────────────────────────────────────

    private fun changeAlterationDate(alterationDateType: AlterationDateTypeBO) {
        // State is updated first because each loader reads alterationDateType from state.value,
        // and persistFilter stores it from there too.
        updateState { copy(alterationDateType = alterationDateType) }
        // Routes the same way as loadForFilter on the current filter.
        when (state.value.currentFilter) {
            LineFilterTypeVO.METRO     -> loadMetroStatus()
            LineFilterTypeVO.BUS       -> loadBusStatus()
            else                       -> loadFavoritesStatus()
        }
    }

    // ── State reducers (pure — they RETURN new state instead of mutating) ────

    private fun withBusLines(lines: List<BusBO>, state: ServicesStatusState) = state.copy(
        currentFilter    = LineFilterTypeVO.BUS,
        busServiceStatus = lines,
    )

    /**
     * Each reducer sets currentFilter together with its own list and leaves the other filters'
     * lists untouched, so those keep their last values.
     */
    private fun withNoBusLines(state: ServicesStatusState) = state.copy(
        currentFilter      = LineFilterTypeVO.BUS,
        busServiceStatus   = emptyList(),
    )

    private fun withMetroLines(lines: List<MetroBO>, state: ServicesStatusState) = state.copy(
        currentFilter      = LineFilterTypeVO.METRO,
        metroServiceStatus = lines,
    )

    private fun withNoMetroLines(state: ServicesStatusState) = state.copy(
        currentFilter      = LineFilterTypeVO.METRO,
        metroServiceStatus = emptyList(),
    )

    private fun withFavorites(
        subscription: JotmbeSubscriptionContainerBO,
        state: ServicesStatusState
    ) = state.copy(
        currentFilter      = LineFilterTypeVO.FAVORITES,
        suscriptionsWithAlerts    = getLinesWithAlerts(subscription),
        suscriptionsWithoutAlerts = getLinesWithoutAlerts(subscription),
    )

    /**
     * Produces the same state as clearFavorites. This one is used for guests; the other is used
     * for a logged-in user who has nothing left after filtering.
     */
    private fun withNoFavorites(state: ServicesStatusState) = state.copy(
        currentFilter      = LineFilterTypeVO.FAVORITES,
        suscriptionsWithAlerts    = emptyList(),
        suscriptionsWithoutAlerts = emptyList(),
    )

    private fun clearFavorites(state: ServicesStatusState) = state.copy(
        currentFilter      = LineFilterTypeVO.FAVORITES,
        suscriptionsWithAlerts    = emptyList(),
        suscriptionsWithoutAlerts = emptyList(),
    )

}
