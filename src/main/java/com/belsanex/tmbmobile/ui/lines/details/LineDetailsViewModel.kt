/*
 * Drives a line-details screen: it resolves a line from a name or code, fetches its routes, stops,
 * transfers, alerts and subscriptions in parallel, and publishes the merged result as state.
 * Intents enter through handleIntent, which starts one of three coroutine flows: a name or code
 * lookup that hands its match to the full data load, the full data load itself, or a subscription
 * toggle. All three flows share the loading flag, the current line object and the stops inside its
 * routes, and they change those objects in place before re-emitting them. A snapshot of the state
 * can be kept in the shared session data and restored later. Failures end as one-shot effects
 * rather than state.
 */
package com.belsanex.tmbmobile.ui.lines.details

import alertfilter.filterBusAlertsByDateType
import alertfilter.filterMetroAlertsByDateType
import analytics.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import app.auth.adapter.AuthService
import app.base.BaseViewModel
import com.belsanex.tmbmobile.models.dalbevan.sessiondata.TransportSessionData
import com.belsanex.tmbmobile.models.transportInfo.AlertTypeVO
import com.belsanex.tmbmobile.models.transportInfo.BusAlertVO
import com.belsanex.tmbmobile.models.transportInfo.LineDetailVO
import com.belsanex.tmbmobile.models.transportInfo.MetroAlertVO
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.getSubscriptionsForLine
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.getSubscriptionsForStop
import com.melnenex.domain.usecase.models.transportInfo.AlterationDateTypeBO
import com.melnenex.domain.usecase.models.transportInfo.BusAlertBO
import com.melnenex.domain.usecase.models.transportInfo.BusDataBO
import com.melnenex.domain.usecase.models.transportInfo.CoreLineTransferBO
import com.melnenex.domain.usecase.models.transportInfo.LineRouteBO
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import com.melnenex.domain.usecase.models.transportInfo.MetroDataBO
import com.melnenex.domain.usecase.models.transportInfo.CoreLineTransferRequestModeBO
import com.melnenex.domain.usecase.models.transportInfo.LineBO
import com.melnenex.domain.usecase.models.transportInfo.LineFilterBO
import com.melnenex.domain.usecase.models.transportInfo.MetroAlertBO
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO
import com.melnenex.domain.usecase.models.transportInfo.getAlterationLevelForLineCode
import com.melnenex.domain.usecase.models.transportInfo.getAlterationsForLineCode
import com.melnenex.domain.usecase.models.transportInfo.getAlterationsOnlyForStation
import com.melnenex.domain.usecase.models.transportInfo.getCoreLineElementType
import com.melnenex.domain.usecase.models.transportInfo.getStopsByRouteId
import com.melnenex.domain.usecase.models.transportInfo.isBusLine
import com.melnenex.domain.usecase.models.transportInfo.isMetroLine
import com.melnenex.domain.usecase.models.transportInfo.removeSubscription
import common.trackGisEvent
import common.updateJotmbeSubscription
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.repository.DataSource
import app.subscriptions.SubscriptionRepository
import transit.TransitCounterApi
import transit.TransitStopApi
import transit.TransportInfoApi

/**
 * Several dependency names do not match their types: for example busUseCase is a TransitCounterApi
 * and pointsProgramUseCase is a DataSource.
 */
class LineDetailsViewModel(
    private val linesUseCase: TransportInfoApi,
    private val busUseCase: TransitCounterApi,
    private val metroUseCase: TransitStopApi,
    private val subscriptionsUseCase: SubscriptionRepository,
    private val authUseCase: AuthService,
    private val analyticsUseCase: AnalyticsTracker,
    private val pointsProgramUseCase: DataSource,
    private val transportSessionData: TransportSessionData
) : BaseViewModel<LineDetailsState, LineDetailsIntent, LineDetailsEffect>(LineDetailsState()) {

    /**
     * Maps each intent to a flow. LoadLine starts with a lookup and ends in loadLineData, while
     * LoadRoutesAndStops skips the lookup and goes straight to loadLineData.
     */
    override fun handleIntent(intent: LineDetailsIntent) {
        when (intent) {
            is LineDetailsIntent.LoadLine -> loadLineDetails(intent.lineDetail)
            is LineDetailsIntent.LoadRoutesAndStops -> loadLineData(intent.line)
            is LineDetailsIntent.ProcessSubscription -> updateSubscription(intent.subscription)
            // Retry replaces the whole state with the snapshot saved by Refresh. If no snapshot
            // exists, it emits the Finish effect instead.
            LineDetailsIntent.Retry -> transportSessionData.lineDetailsState?.let { savedState ->
                reduceState { savedState }
            } ?: emitErrorEffect()

            LineDetailsIntent.Init -> {
                // Init drops any snapshot left from an earlier screen, so a later Retry cannot
                // restore stale data.
                transportSessionData.lineDetailsState = null
            }

            LineDetailsIntent.Refresh -> saveLineDetailsState()
            // Dismiss records a tracking event with the action "IBUS_QUERY" and does not change
            // state.
            LineDetailsIntent.Dismiss -> trackGisEvent(
                viewModel = this,
                pointsProgramUseCase = pointsProgramUseCase,
                authUseCase = authUseCase,
                action = "IBUS_QUERY"
            )

        }
    }

    private fun hideLoading() = updateState {
        copy(
            isLoading = false
        )
    }

    private fun showLoading() = updateState {
        copy(
            isLoading = true
        )
    }

    /**
     * Takes the state value at this moment and stores that object in the session. It does not
     * observe later updates.
     */
    private fun saveLineDetailsState() = stateFlow.value.let {
        transportSessionData.lineDetailsState = it
        sendEvent(LineDetailsEffect.ShowToast)
    }

    /**
     * Subscription failures leave the screen through NavigateBack.
     */
    private fun emitFinishEffect() = sendEvent(LineDetailsEffect.NavigateBack)
    /**
     * Load failures, and a Retry with no snapshot, emit Finish.
     */
    private fun emitErrorEffect() = sendEvent(LineDetailsEffect.Finish)


    private fun loadLineDetails(vo: LineDetailVO) {
        viewModelScope.launch {
            // Fails only when both identifiers are null or empty. A single non-empty identifier is
            // enough to search.
            if (vo.lineCode.isNullOrEmpty() && vo.lineName.isNullOrEmpty()) {
                emitErrorEffect()
                return@launch
            }
            // Clears the previous line before the lookup, so a stale line is not shown while the
            // new one loads.
            updateState { copy(line = null) }
            showLoading()
            // Runs the lookup in the base class's scope context and then continues on the
            // view-model coroutine.
            withContext(scope) { findLineByNameOrCode(vo) }.apply {
                if (this is AppResultHandler.Success) {
                    // The tbaix and tbesos namespaces are treated as interchangeable. A request in
                    // either namespace accepts the first result from either one, while any other
                    // namespace must match exactly.
                    when (vo.namespace) {
                        TransitNamespaceTypeBO.tbaix, TransitNamespaceTypeBO.tbesos -> {
                            this.data.firstOrNull { it.transitNamespace == TransitNamespaceTypeBO.tbaix || it.transitNamespace == TransitNamespaceTypeBO.tbesos }
                        }

                        else -> {
                            this.data.firstOrNull { it.transitNamespace == vo.namespace }
                        }
                    }?.let {
                        // Loading stays on here. loadLineData shows it again and hides it when it
                        // finishes or fails.
                        loadLineData(it)
                    } ?: run {
                        hideLoading()
                        emitErrorEffect()
                    }
                } else {
                    hideLoading()
                    emitErrorEffect()
                }
            }
        }
    }

    private suspend fun findLineByNameOrCode(vo: LineDetailVO): AppResultHandler<List<LineBO>> {
        // The name takes priority. A name of "V15" with a code of "123" filters by LINE_NAME with
        // ["V15"], and only an empty name falls back to the code.
        val filterType = if (vo.lineName.isNotEmpty()) LineFilterBO.LINE_NAME else LineFilterBO.LINE_CODE
        val filter = when (filterType) {
            LineFilterBO.LINE_NAME -> vo.lineName
            LineFilterBO.LINE_CODE -> vo.lineCode
        }
        return linesUseCase.getFilteredLines(filterType, listOf(filter)) as AppResultHandler<List<LineBO>>
    }

    private fun loadLineData(line: LineBO) {
        viewModelScope.launch {
            // Called before the null checks, so the line's subscription state is reset even when
            // the load then fails.
            line.removeSubscription()
            // This check is what makes the later non-null assertions on code and transitNamespace
            // hold.
            if (line.code == null || line.transitNamespace == null) {
                hideLoading()
                emitErrorEffect()
                return@launch
            }

            showLoading()

            // Subscriptions are requested only for a logged-in user. Otherwise the result stays
            // null, and the later lookup assigns null to the line's subscription.
            val subscriptionsRequestAsync = if (authUseCase.isLoggedIn()) {
                async { subscriptionsUseCase.getSubscriptionsContainer() }
            } else {
                null
            }

            // Every request is started before any await, so they all run at the same time. The
            // awaits below only collect the results, and their order does not change the total
            // wait.
            val linesRequestAsync = async(scope) { linesUseCase.getCoreLineRoutes(line.transitNamespace!!.value, line.code!!) as AppResultHandler<List<LineRouteBO>> }
            val stopsRequestAsync = async(scope) { linesUseCase.getCoreLineStops(line.transitNamespace!!.value, line.code!!) as AppResultHandler<List<LineStopBO>> }

            // The counters fetch runs only for bus lines and the stops fetch only for metro lines.
            // Skipped or failed fetches both produce null data later on.
            val busRequestAsync = if (line.isBusLine()) {
                async(scope) { busUseCase.getAllCounters() as AppResultHandler<BusDataBO> }
            } else {
                null
            }

            val metroRequestAsync = if (line.isMetroLine()) {
                async(scope) { metroUseCase.getNearbyStops() as AppResultHandler<MetroDataBO> }
            } else {
                null
            }

            val transfersRequestAsync = async(scope) {
                linesUseCase.getCoreLineTransfers(
                    line.transitNamespace!!.value,
                    line.getCoreLineElementType(),
                    line.code.orEmpty(),
                    CoreLineTransferRequestModeBO.COMPACT.value
                ) as AppResultHandler<List<CoreLineTransferBO>>
            }

            // Alerts are requested by the line number, not its code, and only for bus or metro
            // lines.
            val alertAsync = if (line.isBusLine() || line.isMetroLine()) {
                async(scope) {
                    linesUseCase.getTransitAlerts(line.number)
                }
            } else {
                null
            }

            val linesResponse = linesRequestAsync.await()
            val stopsResponse = stopsRequestAsync.await()
            val busResponse = busRequestAsync?.await()
            val metroResponse = metroRequestAsync?.await()
            val subscriptionsResponse = subscriptionsRequestAsync?.await()
            val transfersResponse = transfersRequestAsync.await()
            val alertResponse = alertAsync?.await()

            // The info banner is applied before the route and stop checks, so it can be set even
            // when the load then ends in an error.
            if (alertResponse is AppResultHandler.Success) {
                alertResponse.data.firstOrNull()?.let { lineInfo ->
                    updateState { copy(infoLine = lineInfo) }
                }
            }

            // Routes and stops are both required. A failure in either one ends the load, whatever
            // the other requests returned.
            if (linesResponse !is AppResultHandler.Success || stopsResponse !is AppResultHandler.Success) {
                emitErrorEffect()
                hideLoading()
                return@launch
            }

            val lines = linesResponse.data
            val stops = stopsResponse.data

            // NO STOPS, NO RENDERING DETAILS POSSIBLE
            if (stops.isEmpty()) {
                hideLoading()
                emitErrorEffect()
                return@launch
            }

            // A bus fetch that failed or never ran (non-bus line) marks busAlerts Empty. The check
            // before the final bus update then leaves it Empty.
            val busData = (busResponse as? AppResultHandler.Success)?.data ?: run {
                updateState { copy(busAlerts = DetailsBusAlert.Empty) }
                null
            }

            // Empty set here is not final: the metro update at the end always replaces it with
            // MetroAlerts, using an empty list when there is nothing to show.
            val metroData = (metroResponse as? AppResultHandler.Success)?.data ?: run {
                updateState { copy(metroAlerts = DetailsMetroAlert.Empty) }
                null
            }

            val busAlertsFromStops = mutableListOf<BusAlertBO>()
            val metroAlertsFromStations = mutableListOf<MetroAlertBO>()
            val metroAlertsFromLines = mutableListOf<MetroAlertBO>()

            val subscriptionsData = (subscriptionsResponse as? AppResultHandler.Success)?.data

            // Assigned even when there is no data, so a logged-out user or a failed request clears
            // the line's subscription.
            line.jotmbeSubscription = subscriptionsData?.getSubscriptionsForLine(line)
            val lineTransfers = (transfersResponse as? AppResultHandler.Success)?.data.orEmpty()

            stops.forEach { stop ->
                val code = stop.code?.toIntOrNull() ?: 0
                // Each stop gets its own alerts, and the same alerts also collect into shared
                // lists. Those lists feed the stop-type entries of the alert summaries.
                busData?.let {
                    it.getAlterationsForStopCode(code).let { alerts ->
                        busAlertsFromStops += alerts
                        stop.busAlerts = alerts
                    }
                }

                metroData?.let {
                    it.getAlterationsOnlyForStation(code)
                        .let { alerts ->
                            metroAlertsFromStations += alerts
                            stop.metroStationAlerts = alerts
                        }
                }


                subscriptionsData?.let {
                    stop.jotmbeSubscription = it.getSubscriptionsForStop(stop)
                }

                // A transfer belongs to a stop only when stop code, direction and route all match.
                // The direction is compared as text, so a directionId of 1 matches a direction of
                // "1".
                stop.lineTransfers = lineTransfers.filter { transfers ->
                    transfers.stopCode == stop.code
                            && stop.directionId.toString() == transfers.direction
                            && stop.routeId == transfers.routeCode
                }
            }


            // Builds at most two entries: BUS for current line alerts and BUS_STOP for the
            // collected stop alerts. Stop alerts are not filtered by date here. Each list is
            // deduplicated by code, so alert 42 seen at two stops appears once, and an empty map
            // gives null.
            val busAlertsVO = busData?.let { data ->
                buildMap {
                    val busLineAlerts = data.getAlterationsForLineCode(line.code!!)
                        .filterBusAlertsByDateType(AlterationDateTypeBO.NOW)
                    if (busLineAlerts.isNotEmpty()) {
                        this += AlertTypeVO.BUS to busLineAlerts
                    }
                    if (busAlertsFromStops.isNotEmpty()) {
                        this += AlertTypeVO.BUS_STOP to busAlertsFromStops
                    }
                }.takeIf { it.isNotEmpty() }
                    ?.map { (type, alerts) -> BusAlertVO(type, alerts.distinctBy { it.code }) }
            }

            var metroAlertsVO = buildMap {
                if (metroData != null) {

                    // Replaces the metro data's own alert list with only current alerts. Every
                    // later lookup on metroData then sees the filtered list.
                    metroData.alerts = metroData.alerts?.filterMetroAlertsByDateType(AlterationDateTypeBO.NOW)
                    val alerts = metroData.getAlterationsForLineCode(line.code!!, false)

                    // Only circulation alterations count as line-level metro alerts. Other line
                    // alerts are dropped.
                    alerts.forEach { alert ->
                        if (alert.isCirculationAlteration()) {
                            metroAlertsFromLines.add(alert)
                        }
                    }
                    metroData.getAlterationLevelForLineCode(line.code!!, true)

                    // Stores the line alerts and the alteration level on the line object itself.
                    // The level is computed with the flag set to true, while the alert list used
                    // false.
                    line.metroAlerts = metroAlertsFromLines
                    line.alterationLevel = metroData.getAlterationLevelForLineCode(line.code!!, true)

                    // Line alerts are deduplicated by id, as are station alerts. The map step
                    // below then filters both entries to current alerts again.
                    if (metroAlertsFromLines.isNotEmpty()) {
                        this += AlertTypeVO.METRO to metroAlertsFromLines.distinctBy { it.id }
                    }
                    if (metroAlertsFromStations.isNotEmpty()) {
                        this += AlertTypeVO.METRO_STATION to metroAlertsFromStations.distinctBy { it.id }
                    }
                }
            }.takeIf { it.isNotEmpty() }
                ?.map { (type, alerts) ->
                    MetroAlertVO(type, alerts.filterMetroAlertsByDateType(AlterationDateTypeBO.NOW))
                }

            // Publishes the line before its routes, so observers can briefly see the new line with
            // the old lineRoutes.
            updateState { copy(line = line) }

            // No metro data: fall back to an empty metro alert list
            if (metroData == null && metroAlertsFromLines.isEmpty() && metroAlertsFromStations.isEmpty() && metroAlertsVO.isNullOrEmpty()) {
                // Only reachable when there is no metro data. It turns the null result into an
                // empty list, so the final update shows an empty MetroAlerts value.
                metroAlertsVO = emptyList()
            }

            // creating stops arrays inside the lines arrays
            lines.forEach { route ->
                route.lineStops = stops.getStopsByRouteId(route.routeId ?: "")
            }
            updateState { copy(lineRoutes = lines) }

            // A bus line with data but no alerts shows an empty BusAlerts list. Without data, the
            // Empty value set earlier remains.
            if (busData != null) {
                 busAlertsVO?.let { busAlerts ->
                     updateState { copy(busAlerts = DetailsBusAlert.BusAlerts(busAlerts)) }
                 } ?: updateState { copy(busAlerts = DetailsBusAlert.BusAlerts(emptyList())) }
            }

            metroAlertsVO?.let { alerts ->
                updateState { copy(metroAlerts = DetailsMetroAlert.MetroAlerts(alerts)) }
            } ?: updateState { copy(metroAlerts = DetailsMetroAlert.MetroAlerts(emptyList())) }

            hideLoading()
        }
    }

    /**
     * The flag is inverted first, and updateJotmbeSubscription receives the original value as
     * isActive. A current favourite gives isFavourite false and isActive true, which takes the
     * removal branch below.
     */
    private fun updateSubscription(subscription: IJotmbeSubscriptionBO) = viewModelScope.launch {
        val isFavourite = !subscription.isFavourite
        showLoading()
        val subscriptionResponse = withContext(scope) {
            updateJotmbeSubscription(
                auth = authUseCase,
                subscriptions = subscriptionsUseCase,
                analyticsUseCase = analyticsUseCase,
                subscription = subscription,
                isActive = !isFavourite
            )
        }

        // Any response other than SuccessEmpty counts as failure, including Success with data, and
        // it leads to NavigateBack.
        if (subscriptionResponse !is AppResultHandler.SuccessEmpty) {
            hideLoading()
            emitFinishEffect()
            return@launch
        }

        if (!isFavourite) {
            // On removal, the subscription is cleared directly on the stop or on the current line.
            // The same line object is then re-emitted so the UI redraws.
            when (subscription) {
                is IJotmbeSubscriptionBO.STOP -> subscription.stop.jotmbeSubscription = null
                is IJotmbeSubscriptionBO.LINE -> stateFlow.value.line?.jotmbeSubscription = null
            }
            updateState { copy(line = stateFlow.value.line) }
            hideLoading()
            return@launch
        }

        // After adding, the whole subscription container is fetched again to get the new
        // subscription object. For a logged-out user there is no fetch, so the flow ends with
        // NavigateBack.
        val allSubscriptions =
            if (authUseCase.isLoggedIn())
                subscriptionsUseCase.getSubscriptionsContainer()
            else null

        val response = (allSubscriptions as? AppResultHandler.Success)?.data
        when (subscription) {
            is IJotmbeSubscriptionBO.LINE -> {
                // A missing container or no match for the line ends with NavigateBack. The loading
                // flag is still hidden below.
                response?.getSubscriptionsForLine(subscription.line)
                    ?.let { newSubscription ->
                        stateFlow.value.line?.jotmbeSubscription = newSubscription
                        updateState { copy(line = stateFlow.value.line) }
                    } ?: run { emitFinishEffect() }
            }

            is IJotmbeSubscriptionBO.STOP -> {
                response?.getSubscriptionsForStop(subscription.stop)
                    ?.let { newSubscription ->
                        subscription.stop.jotmbeSubscription = newSubscription
                        updateState { copy(line = stateFlow.value.line) }
                    } ?: run { emitFinishEffect() }
            }
        }
        hideLoading()
    }
}
