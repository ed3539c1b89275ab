/*
 * Drives the lines screen: each intent selects a transport filter, and that filter's loader
 * fetches the line list in parallel with the user's subscriptions when logged in. Where it
 * applies, the loader then attaches matching subscriptions, alert data and info-icon flags to the
 * lines before writing them into LinesState. Every loader records the requested filter in
 * NavigationSessionData first, but the state's currentFilter changes only when the load succeeds,
 * and most failures replace it with ERROR_LOADING_LINES. Bus results are also kept in private
 * fields (groups, operator names, chosen filters), so ApplyBusFilters and the filter-list getters
 * work on the last loaded data without refetching.
 */
package com.belsanex.tmbmobile.ui.lines.main

import app.transport.alerts.BusAlertUtils.refreshBusAlertsNow
import app.transport.alerts.MetroAlertUtils.refreshLineAlertsNow
import app.transport.alerts.MetroAlertUtils.refreshMetroAlertsNow
import analytics.AnalyticsTracker
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.auth.adapter.AuthService
import app.base.BaseViewModel
import app.transit2.ScopeType
import app.transit2.familyNames
import app.transit2.filterBusGroups
import app.transit2.groupBusesByOperator
import app.transit2.operatorNames
import com.belsanex.tmbmobile.models.dalbevan.sessiondata.NavigationSessionData
import com.belsanex.tmbmobile.models.transportInfo.BusGroupVO
import com.belsanex.tmbmobile.models.transportInfo.BusOperatorFilterVO
import com.belsanex.tmbmobile.models.transportInfo.LineFilterTypeVO
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionContainerBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSuscriptionKt.isBadSubscription
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSuscriptionKt.isBusSubscription
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSuscriptionKt.isFgcSubscription
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSuscriptionKt.isMetroSubscription
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSuscriptionKt.isRodaliesSubscription
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSuscriptionKt.isTrambaixSubscription
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSuscriptionKt.isTrambesosSubscription
import com.melnenex.domain.usecase.models.transportInfo.BusBO
import com.melnenex.domain.usecase.models.transportInfo.InfoLineBO
import com.melnenex.domain.usecase.models.transportInfo.LineBO
import com.melnenex.domain.usecase.models.transportInfo.MetroBO
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.resources.ResourceIds2
import app.subscriptions.SubscriptionRepository
import transit.TransportInfoApi

/**
 * The first state takes its filter from the session data, so the screen reopens on the filter
 * chosen last. That includes a filter whose load failed, since setCurrentFilter writes the session
 * before any fetch.
 */
class LinesViewModel(
    internal val susbcriptionsUseCase: SubscriptionRepository,
    internal val linesUseCase: TransportInfoApi,
    internal val subscriptionsUseCase: SubscriptionRepository,
    internal val authUseCase: AuthService,
    internal val analyticsUseCase: AnalyticsTracker,
    private var navigationSessionData: NavigationSessionData,
) : BaseViewModel<LinesState, LinesIntent, LinesEffect>(
    LinesState(currentFilter = navigationSessionData.linesCurrentFilter)
) {

    /**
     * Operator names last chosen through ApplyBusFilters. This stays null until that intent
     * arrives, so until then bus loads fall back to the TMB-only groups.
     */
    private var selectedBusOperators: List<String>? = null
    /**
     * Service-type names last chosen through ApplyBusFilters; like selectedBusOperators, it stays
     * null until then.
     */
    private var selectedBusOnDemandOperators: List<String>? = null
    /**
     * Bus lines from the last successful bus load, grouped by operator; it is empty before that,
     * so filtering yields nothing.
     */
    private var busGroups: List<BusGroupVO> = emptyList()
    /**
     * Operator names taken from busGroups. getBusOperatorFilters offers them, and they serve as
     * the full operator list when the all entry is chosen.
     */
    private var otherBusOperators: List<String> = emptyList()
    /**
     * Family names taken from busGroups, which getBusOnDemandOperatorFilters offers as service
     * types.
     */
    private var otherBusOnDemandOperators: List<String> = emptyList()

    /**
     * Maps each intent to one loader or event; the loaders launch their own coroutines, so this
     * returns at once.
     */
    override fun onIntent(intent: LinesIntent) {
        when (intent) {
            is LinesIntent.LinesIntentBase -> loadFavoriteLines()
            is LinesIntent.LoadTransport -> loadLinesForFilter(intent.filter, intent.context)
            is LinesIntent.ProcessLineSubscription -> subscribeToLine(intent.line, intent.isFavourite, intent.context)
            is LinesIntent.ApplyBusFilters -> setBusOperatorFilters(intent.context, intent.operators as List<String>, intent.serviceTypes as List<String>)
            is LinesIntent.NavigateToDetail -> sendEvent(LinesEffect.NavigateToDetail(intent.line))
            is LinesIntent.ReloadTransports -> refreshCurrentFilter(intent.context)
            is LinesIntent.ReloadLinesAfterLogin -> {
                // Clearing first drops the favorites, metro lines and filtered bus groups shown
                // for the previous session before the reload for the current filter fills them
                // again. The saved bus selections are kept.
                resetFilters()
                refreshCurrentFilter(intent.context)
            }
        }
    }

    /**
     * Runs the subscription change on ioDispatcher while the loading flag is shown. It then
     * reloads whatever filter is current, so the line's subscription mark reflects the change.
     */
    private fun subscribeToLine(line: LineBO, isFavourite: Boolean, context: Context){
        viewModelScope.launch {
            showLoading()
            val result = withContext(ioDispatcher) {
                LoadLineScheduleCoroutine(this@LinesViewModel, line, isFavourite)()
            }
            hideLoading()
            // Any result other than SuccessEmpty, an error included, sends Dismiss; SuccessEmpty
            // sends nothing.
            if(result !is AppResultHandler.SuccessEmpty)
                sendEvent(LinesEffect.Dismiss.INSTANCE)
            // The reload happens whatever the result was.
            refreshCurrentFilter(context)
        }
    }

    /**
     * Shows the user's subscribed lines. A logged-out user gets an empty list, with no loading
     * flag and no fetch.
     */
    private fun loadFavoriteLines() {
        viewModelScope.launch {
            setCurrentFilter(LineFilterTypeVO.FAVORITES)
            if (!authUseCase.isLoggedIn()) {
                reduceState { it.copy(currentFilter = LineFilterTypeVO.FAVORITES, subscriptions = emptyList()) }
                return@launch
            }
            showLoading()
            // Both requests use viewModelScope.async, so they start together as siblings of this
            // launch rather than its children. The subscription request runs on the launch's
            // dispatcher and the general data request on ioDispatcher.
            val subscriptions = viewModelScope.async { CollectSubscriptionsCoroutine(this@LinesViewModel)() }
            val generalData = viewModelScope.async(ioDispatcher) { LinesRefresh() }
            val subscriptionsReload = subscriptions.await()
            // A failed subscription fetch leaves this null, which yields an empty favorites list
            // below rather than an error.
            var subscriptionsData: JotmbeSubscriptionContainerBO? = null
            if (subscriptionsReload is AppResultHandler.Success) {
                subscriptionsData = subscriptionsReload.data
            }
            val generalDataSnapshot = generalData.await()
            val generalItemsData = mutableListOf<InfoLineBO>()
            if (generalDataSnapshot is AppResultHandler.Success) {
                generalItemsData.addAll(generalDataSnapshot.data)
            }
            hideLoading()
            // Favorites are published only if the general line data loaded. Otherwise the state
            // keeps its previous lists and filter, and no error is shown.
            if (generalDataSnapshot is AppResultHandler.Success) {
                val favorites: List<LineBO> = (subscriptionsData?.lineSubcriptions?.let {
                    refreshLineAlertsNow(it) as List<LineBO>
                } ?: emptyList())
                // A line gets the info icon when some general item's lineName equals its number,
                // ignoring case; for example, line "L5" matches item "l5". Lines without a match
                // keep their flag unchanged.
                favorites.forEach { line ->
                    val lineItem = generalItemsData.firstOrNull { item ->
                        item.lineName.equals(line.number, ignoreCase = true)
                    }
                    if (lineItem != null) {
                        line.setShowInfoIcon(true)
                    }
                }
                reduceState { it.copy(currentFilter = LineFilterTypeVO.FAVORITES, subscriptions = favorites) }
            }
        }
    }

    /**
     * Tram shows two line lists, so both the Baix and Besos loads must succeed with non-empty
     * data. One failure or one empty list sends the whole filter to the error state.
     */
    private fun loadTramLines() {
        // The refresh below uses viewModelScope.async, so it is not a child of this launch.
        viewModelScope.launch {
            setCurrentFilter(LineFilterTypeVO.TRAM)
            showLoading()
            // Subscriptions are fetched only for a logged-in user; when logged out, refreshData
            // stays null and no line gets a subscription.
            val refresh = if (authUseCase.isLoggedIn()) {
                viewModelScope.async(ioDispatcher) { RefreshLinesCoroutine(this@LinesViewModel)() }
            } else null
            val baixResultDeferred = async(ioDispatcher) { LoadTramBaixLinesCoroutine(this@LinesViewModel)() }
            val besosResultDeferred = async(ioDispatcher) { LoadTramBesosLinesCoroutine(this@LinesViewModel)() }
            val refreshData = refresh?.await()
            val baixResult = baixResultDeferred.await()
            val besosResult = besosResultDeferred.await()
            hideLoading()
            // hideLoading has already run, so the error branches leave the loading flag off.
            if (baixResult is AppResultHandler.Success && besosResult is AppResultHandler.Success) {
                val tramBaixLines: List<LineBO> = baixResult.data
                val tramBesosLines: List<LineBO> = besosResult.data
                var subscriptions: MutableList<JotmbeSubscriptionBO>? = null
                // A failed refresh is treated like being logged out: the lines load without
                // subscriptions.
                if (refreshData is AppResultHandler.Success) {
                    subscriptions = refreshData.data
                        .filter { isTrambaixSubscription(it) || isTrambesosSubscription(it) }
                        .toMutableList()
                }
                if (tramBaixLines.isNotEmpty() && tramBesosLines.isNotEmpty()) {
                    // Each line takes the first subscription whose element equals its number
                    // exactly. This match is case-sensitive, unlike the info-icon check.
                    subscriptions?.let { subs ->
                        tramBaixLines.forEach { line ->
                            subs.firstOrNull { it.element == line.number }?.let { line.jotmbeSubscription = it }
                        }
                        tramBesosLines.forEach { line ->
                            subs.firstOrNull { it.element == line.number }?.let { line.jotmbeSubscription = it }
                        }
                    }
                    reduceState {
                        it.copy(
                            currentFilter = LineFilterTypeVO.TRAM,
                            tramBesosLines = tramBesosLines,
                            tramBaixLines = tramBaixLines
                        )
                    }
                } else {
                    showError()
                }
            } else {
                showError()
            }
        }
    }

    /**
     * Unlike the FGC load, this clears the loading flag only at the end, after the state or error
     * has been written.
     */
    private fun loadRodaliesLines() {
        viewModelScope.launch {
            setCurrentFilter(LineFilterTypeVO.RODALIES)
            showLoading()
            val refresh = if (authUseCase.isLoggedIn()) {
                viewModelScope.async(ioDispatcher) { RodaliesLinesReload() }
            } else null
            val linesResultDeferred = async(ioDispatcher) { RodaliesCoreLinesLoader() }
            val refreshData = refresh?.await()
            val linesResult = linesResultDeferred.await()
            var subscriptions: MutableList<JotmbeSubscriptionBO>? = null
            if (refreshData is AppResultHandler.Success) {
                subscriptions = refreshData.data
                    .filter { isRodaliesSubscription(it) }
                    .toMutableList()
            }
            // Subscriptions are attached before the empty check, so an empty list goes straight to
            // the error state.
            if (linesResult is AppResultHandler.Success) {
                val rodaliesLines: List<LineBO> = linesResult.data
                subscriptions?.let { subs ->
                    rodaliesLines.forEach { line ->
                        subs.firstOrNull { it.element == line.number }?.let { line.jotmbeSubscription = it }
                    }
                }
                if (rodaliesLines.isNotEmpty()) {
                    reduceState {
                        it.copy(
                            currentFilter = LineFilterTypeVO.RODALIES,
                            rodaliesLines = rodaliesLines
                        )
                    }
                } else {
                    showError()
                }
            } else {
                showError()
            }
            hideLoading()
        }
    }

    /**
     * Same flow as the Rodalies load, except that the loading flag is cleared before the result is
     * examined.
     */
    private fun loadFgcLines() {
        viewModelScope.launch {
            setCurrentFilter(LineFilterTypeVO.FGC)
            showLoading()
            val refresh = if (authUseCase.isLoggedIn()) {
                viewModelScope.async(ioDispatcher) { FgcLinesReload() }
            } else null
            val linesResultDeferred = async(ioDispatcher) { FgcCoreLinesLoader() }
            val refreshData = refresh?.await()
            val linesResult = linesResultDeferred.await()
            var subscriptions: MutableList<JotmbeSubscriptionBO>? = null
            if (refreshData is AppResultHandler.Success) {
                subscriptions = refreshData.data
                    .filter { isFgcSubscription(it) }
                    .toMutableList()
            }
            hideLoading()
            if (linesResult is AppResultHandler.Success) {
                val fgcLines: List<LineBO> = linesResult.data
                subscriptions?.let { subs ->
                    fgcLines.forEach { line ->
                        subs.firstOrNull { it.element == line.number }?.let { line.jotmbeSubscription = it }
                    }
                }
                if (fgcLines.isNotEmpty()) {
                    reduceState { it.copy(currentFilter = LineFilterTypeVO.FGC, fgcLines = fgcLines) }
                } else {
                    showError()
                }
            } else {
                showError()
            }
        }
    }

    /**
     * Metro lines pass through refreshMetroAlertsNow first, so subscriptions and info icons are
     * set on the list it returns.
     */
    private fun loadMetroLines() {
        viewModelScope.launch {
            setCurrentFilter(LineFilterTypeVO.METRO)
            showLoading()
            val subscriptions = if (authUseCase.isLoggedIn()) {
                viewModelScope.async(ioDispatcher) { MetroLinesReload() }
            } else null
            // These two use async without a dispatcher, so they run in this launch's context as
            // its children.
            val metroData = async { MetroLinesCollector() }
            val lines = async { AllLinesCollector() }
            // A failed or absent subscription result becomes null, and then no line gets a
            // subscription.
            val subscriptionsData = subscriptions?.await()?.let {
                if (it is AppResultHandler.Success) {
                    it.data
                } else null
            }
            val metroResult = metroData.await()
            val generalDataSnapshot = lines.await()
            val generalItemsData = mutableListOf<InfoLineBO>()
            if (generalDataSnapshot is AppResultHandler.Success) {
                generalItemsData.addAll(generalDataSnapshot.data)
            }
            hideLoading()
            if (metroResult is AppResultHandler.Success) {
                val metroLines = ((metroResult as AppResultHandler.Success<List<MetroBO>>).data)
                val updatedMetroLines = refreshMetroAlertsNow(metroLines) as List<MetroBO>
                // The subscription list is not pre-filtered here. Each line looks for the first
                // metro subscription carrying its number, and return@forEach skips lines that have
                // none.
                subscriptionsData?.let { subs ->
                    updatedMetroLines.forEach { line ->
                        line.setJotmbeSubscription(subs.firstOrNull { isMetroSubscription(it) && it.element == line.number } ?: return@forEach)
                    }
                }
                // An empty list after the alert refresh counts as an error.
                if (updatedMetroLines.isNotEmpty()) {
                    updatedMetroLines.forEach { line ->
                        val lineItem = generalItemsData.firstOrNull { item ->
                            item.lineName.equals(line.number, ignoreCase = true)
                        }
                        if (lineItem != null) {
                            line.setShowInfoIcon(true)
                        }
                    }
                    reduceState { it.copy(currentFilter = LineFilterTypeVO.METRO, metroLines = updatedMetroLines) }
                } else {
                    showError()
                }
            } else {
                showError()
            }
        }
    }

    /**
     * Fetches subscriptions, lines and general info in parallel, then enriches the lines as the
     * metro load does. It then groups them by operator and fills the three bus fields before
     * choosing which groups to show.
     */
    private fun loadBusLines(context: Context) {
        viewModelScope.launch {
            setCurrentFilter(LineFilterTypeVO.BUS)
            showLoading()
            val subscriptions = if (authUseCase.isLoggedIn()) { viewModelScope.async(ioDispatcher) { BusLinesReload() } } else null
            val busData = viewModelScope.async(ioDispatcher) { BusCoreLinesLoader() }
            val lines = viewModelScope.async(ioDispatcher) { BusLinesRefresh() }
            val subscriptionsResult = subscriptions?.await()
            val subscriptionsData = if (subscriptionsResult is AppResultHandler.Success) subscriptionsResult.data else null
            val busResult = busData.await()
            val generalItemsError = mutableListOf<InfoLineBO>()
            // A failed general info fetch only means no info icons; the load still proceeds.
            val generalItemsRedError = lines.await()
            if (generalItemsRedError is AppResultHandler.Success) {
                generalItemsError.addAll(generalItemsRedError.data)
            }
            if (busResult is AppResultHandler.Success) {
                val busLines = (busResult as AppResultHandler.Success<List<BusBO>>).data
                val updatedBusLines = refreshBusAlertsNow(busLines) as List<BusBO>
                if (updatedBusLines.isNotEmpty()) {
                    // Subscriptions and icons are attached only to a non-empty list; an empty one
                    // goes to the error state.
                    subscriptionsData?.let { subs ->
                        updatedBusLines.forEach { line ->
                            line.setJotmbeSubscription(subs.firstOrNull { isBusSubscription(it) && it.element == line.number } ?: return@forEach)
                        }
                    }
                    updatedBusLines.forEach { line ->
                        val lineItem = generalItemsError.firstOrNull { item ->
                            item.lineName.equals(line.number, ignoreCase = true)
                        }
                        if (lineItem != null) {
                            line.setShowInfoIcon(true)
                        }
                    }
                    // These three fields must be set before filterTmbBusGroups runs, because it
                    // filters busGroups, and before the filter getters are called.
                    busGroups = updatedBusLines.groupBusesByOperator()
                    otherBusOperators = busGroups.operatorNames()
                    otherBusOnDemandOperators = busGroups.familyNames()
                    // This sets currentFilter to BUS, which is how a successful bus load leaves
                    // the error state.
                    filterTmbBusGroups(context)
                } else{
                    showError()
                }
            } else{
                showError()
            }
            // The loading flag stays on until grouping and filtering are done, including in the
            // error branches.
            hideLoading()
        }
    }

    /**
     * On-demand zones arrive as BusBO items. They are matched to subscriptions that pass
     * isBadSubscription, by comparing element against number.
     */
    private fun loadBusOnDemandLines() {
        viewModelScope.launch {
            setCurrentFilter(LineFilterTypeVO.BUS_ON_DEMAND)
            showLoading()
            val subscriptions = if (authUseCase.isLoggedIn()) {
                viewModelScope.async(ioDispatcher) { BaDZonesReload() }
            } else null
            val busOnDemandData = viewModelScope.async(ioDispatcher) { BaDZonesLoader() }
            val subscriptionsData = subscriptions?.await()?.let { result ->
                if (result is AppResultHandler.Success) {
                    result.data.filter { isBadSubscription(it) }.toMutableList()
                } else null
            }
            val busOnDemandResult = busOnDemandData.await()
            if (busOnDemandResult is AppResultHandler.Success) {
                val buses: List<BusBO> = busOnDemandResult.data
                subscriptionsData?.let { subs ->
                    buses.forEach { lineBO ->
                        lineBO.setJotmbeSubscription(subs.firstOrNull { it.element == lineBO.number } ?: return@forEach)
                    }
                }
                // Subscriptions are attached before this check, so an empty list goes straight to
                // the error state.
                if (buses.isEmpty()) {
                    showError()
                } else {
                    reduceState { it.copy(currentFilter = LineFilterTypeVO.BUS_ON_DEMAND, busOnDemandZones = buses) }
                }
            } else {
                showError()
            }
            hideLoading()
        }
    }

    /**
     * Reloads whatever filter the state shows. After a failure the state holds
     * ERROR_LOADING_LINES, which loadLinesForFilter ignores, so this does nothing until another
     * filter is picked.
     */
    private fun refreshCurrentFilter(context: Context) {
        loadLinesForFilter(stateFlow.value.currentFilter, context)
    }

    /**
     * A null filter or ERROR_LOADING_LINES falls to the empty branch and loads nothing.
     */
    private fun loadLinesForFilter(filter: LineFilterTypeVO?, context: Context) {
        when (filter) {
            LineFilterTypeVO.FAVORITES -> loadFavoriteLines()
            LineFilterTypeVO.METRO -> loadMetroLines()
            LineFilterTypeVO.BUS -> loadBusLines(context)
            LineFilterTypeVO.BUS_ON_DEMAND -> loadBusOnDemandLines()
            LineFilterTypeVO.FGC -> loadFgcLines()
            LineFilterTypeVO.RODALIES -> loadRodaliesLines()
            LineFilterTypeVO.TRAM -> loadTramLines()
            else -> {}
        }
    }

    /**
     * Writes only the session copy; the loaders set the state's filter, and only on success.
     */
    private fun setCurrentFilter(vo: LineFilterTypeVO){
        navigationSessionData.linesCurrentFilter = vo
    }

    private fun showLoading() {
        reduceState { it.copy(isLoading = true) }
    }

    private fun hideLoading() {
        reduceState { it.copy(isLoading = false) }
    }

    /**
     * Replaces the filter rather than setting a flag, so the loaded lists stay in the state but
     * the filter no longer names them.
     */
    private fun showError() {
        reduceState { it.copy(currentFilter = LineFilterTypeVO.ERROR_LOADING_LINES) }
    }

    /**
     * Stores both selections before filtering so that later bus loads reapply them through
     * filterTmbBusGroups. The all label comes from resources and is compared as a plain string in
     * both lists.
     */
    private fun setBusOperatorFilters(context: Context, operators: List<String>, serviceTypes: List<String>) {
        selectedBusOperators = operators
        selectedBusOnDemandOperators = serviceTypes
        val allLabel = context.getString(ResourceIds2.all_filter)
        // Selecting the "all" entry lifts the restriction of that list
        val filteredGroups = when {
            // Both lists contain the all label, so every group shows, unfiltered.
            operators.contains(allLabel) && serviceTypes.contains(allLabel) -> busGroups
            // With all operators chosen, the full operator list from the last load replaces the
            // chosen ones, while the chosen service types still apply.
            operators.contains(allLabel) -> busGroups.filterBusGroups(otherBusOperators, serviceTypes)
            // With all service types chosen, only the chosen operators apply, and an empty
            // service-type list is passed.
            serviceTypes.contains(allLabel) -> busGroups.filterBusGroups(operators, emptyList())
            else -> busGroups.filterBusGroups(operators, serviceTypes)
        }
        // The badge count skips the all label. For example, operators [all, "A"] and service types
        // ["B", "C"] give 1 + 2 = 3.
        val selectedCount = operators.count { it != allLabel } + serviceTypes.count { it != allLabel }
        reduceState { it.copy(busFiltersCount = selectedCount, busFilteredGroups = filteredGroups) }
    }

    /**
     * Picks the groups to show after a bus load. If both saved selections are non-empty they are
     * reapplied; otherwise only groups flagged isTmb are shown, with a count of 1.
     */
    private fun filterTmbBusGroups(context: Context) {
        val operators = selectedBusOperators
        val serviceTypes = selectedBusOnDemandOperators
        if (operators != null && operators.isNotEmpty() && serviceTypes != null && serviceTypes.isNotEmpty()) {
            // currentFilter is set here because setBusOperatorFilters writes only the count and
            // the groups.
            reduceState { it.copy(currentFilter = LineFilterTypeVO.BUS) }
            setBusOperatorFilters(context, operators, serviceTypes)
        } else {
            val tmbGroups = busGroups.filter { it.isTmb }
            reduceState {
                it.copy(currentFilter = LineFilterTypeVO.BUS, busFiltersCount = 1, busFilteredGroups = tmbGroups)
            }
        }
    }

    /**
     * Clears only these three state lists; the bus fields and saved selections keep their values.
     */
    private fun resetFilters() {
        reduceState {
            it.copy(subscriptions = emptyList(), metroLines = emptyList(), busFilteredGroups = emptyList())
        }
    }
    /**
     * Builds the operator checklist: an all entry that always starts unchecked, then one entry per
     * operator from the last bus load. Each operator entry is checked when it is in the saved
     * selection.
     */
    fun getBusOperatorFilters(context: Context): List<BusOperatorFilterVO> {
        val filters = mutableListOf<BusOperatorFilterVO>()
        val allLabel = context.getString(ResourceIds2.all_filter)
        // With no saved selection, only the operator with this exact name starts checked. If the
        // last load had no such operator, none is checked.
        val selected = selectedBusOperators ?: listOf("Transports Metropolitans de Barcelona")
        filters += BusOperatorFilterVO(false, ScopeType.ALL, allLabel)
        otherBusOperators.forEach { operator ->
            filters += BusOperatorFilterVO(selected.contains(operator), ScopeType.OTHER, operator)
        }
        return filters
    }

    /**
     * Same shape as getBusOperatorFilters but for service types, except that here the all entry is
     * checked when the selection contains the all label.
     */
    fun getBusOnDemandOperatorFilters(context: Context): List<BusOperatorFilterVO> {
        val filters = mutableListOf<BusOperatorFilterVO>()
        val allLabel = context.getString(ResourceIds2.all_filter)
        // With no saved selection, only the all entry starts checked.
        val selected = selectedBusOnDemandOperators ?: listOf(allLabel)
        filters += BusOperatorFilterVO(selected.contains(allLabel), ScopeType.ALL, allLabel)
        otherBusOnDemandOperators.forEach { operator ->
            filters += BusOperatorFilterVO(selected.contains(operator), ScopeType.OTHER, operator)
        }
        return filters
    }
}
