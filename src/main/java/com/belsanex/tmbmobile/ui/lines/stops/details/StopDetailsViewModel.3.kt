/*
 * Backs a stop details screen by turning view intents into navigation effects or into loads of a
 * stop's data, and folding the loaded data into StopDetailsState. A load first resolves a
 * LineStopBO from a StopDetailVO and puts it in state. It then starts concurrent requests chosen
 * by the stop's kind (bus, metro, train or tram) plus schedules, awaits them all, and writes
 * alerts, waiting times, elevators, entrances, transfers and schedules back onto the state's line
 * stop. Every intent except LoadStopDetails and ProcessStopSubscription reads that state line stop
 * and does nothing while it is null, so those intents need a successful load first. A loading flag
 * is raised when each load starts and cleared when it ends.
 */
package com.belsanex.tmbmobile.ui.lines.stops.details

import analytics.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import app.auth.adapter.AuthService
import app.base.BaseViewModel
import com.belsanex.tmbmobile.models.transportInfo.AlertTypeVO
import com.belsanex.tmbmobile.models.transportInfo.BusAlertVO
import com.belsanex.tmbmobile.models.transportInfo.LineStopScheduleVO
import com.belsanex.tmbmobile.models.transportInfo.MetroAlertVO
import com.belsanex.tmbmobile.models.transportInfo.StopDetailVO
import com.belsanex.tmbmobile.ui.lines.details.DetailsBusAlert
import com.belsanex.tmbmobile.ui.lines.details.DetailsMetroAlert
import com.belsanex.tmbmobile.ui.subscriptions.notifications.NotificationsActionMode
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.getSubscriptionsForStop
import com.melnenex.domain.usecase.models.transportInfo.AlterationDateTypeBO
import com.melnenex.domain.usecase.models.transportInfo.AlterationLevelBO
import com.melnenex.domain.usecase.models.transportInfo.BusAlertBO
import com.melnenex.domain.usecase.models.transportInfo.BusTimeBusLineBO
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import com.melnenex.domain.usecase.models.transportInfo.MetroAlertBO
import com.melnenex.domain.usecase.models.transportInfo.MetroBO
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeStationBO
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO
import com.melnenex.domain.usecase.models.transportInfo.getAlterationLevelForLineCode
import com.melnenex.domain.usecase.models.transportInfo.getAlterationsForLineCode
import com.melnenex.domain.usecase.models.transportInfo.getAlterationsOnlyForStation
import com.melnenex.domain.usecase.models.transportInfo.getIJotmbeSubscription
import com.melnenex.domain.usecase.models.transportInfo.getMetroTimeJourneys
import com.melnenex.domain.usecase.models.transportInfo.getWaitingTimeStations
import com.melnenex.domain.usecase.models.transportInfo.isAlertSubscriptionEnabled
import com.melnenex.domain.usecase.models.transportInfo.isBusStop
import com.melnenex.domain.usecase.models.transportInfo.isBusTmbOrAmb
import com.melnenex.domain.usecase.models.transportInfo.isFgc
import com.melnenex.domain.usecase.models.transportInfo.isMetroStation
import com.melnenex.domain.usecase.models.transportInfo.isRodalies
import com.melnenex.domain.usecase.models.transportInfo.isTram
import com.melnenex.domain.usecase.models.transportInfo.resetLines
import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO
import alertfilter.filterBusAlertsByDateType
import alertfilter.filterMetroAlertsByDateType
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import language.LanguageUseCase
import app.text.DateHelper
import app.transit2.LineScheduleMappingsKt.toScheduleVOsByLine
import app.transit2.LineScheduleMappingsKt.toScheduleVOs
import app.subscriptions.SubscriptionRepository
import transit.TransitCounterApi
import transit.TransportInfoApi
import transit.TransitStopApi
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeLineBO
import java.util.Date

class StopDetailsViewModel(
    private val authUseCase: AuthService,
    private val linesUseCase: TransportInfoApi,
    private val subscriptionsUseCase: SubscriptionRepository,
    private val busUseCase: TransitCounterApi,
    private val metroUseCase: TransitStopApi,
    private val languageUseCase: LanguageUseCase,
    private val analyticsUseCase: AnalyticsTracker,
) : BaseViewModel<StopDetailsState, StopDetailsIntent, StopDetailsEffect>(StopDetailsState()) {

    /**
     * Last StopDetailVO passed to loadStopDetail. reloadLineStop reads its lineCode so that a
     * reload fetches transfers again. It stays null until a LoadStopDetails intent arrives, and
     * until then reloads run with an empty line code and skip transfers.
     */
    private var stopDetail: StopDetailVO? = null

    /**
     * Upcoming schedule entries from the latest load. Each loadLineStop run clears and rebuilds
     * it, sorted by orderDate, with entries at or before the current time removed.
     */
    private val scheduleItems = ArrayList<LineStopScheduleVO>()

    override fun handleIntent(intent: StopDetailsIntent) {
        when (intent) {
            is StopDetailsIntent.LoadStopDetails -> {
                loadStopDetail(intent.stopDetail)
            }

            is StopDetailsIntent.ProcessStopSubscription -> {
                // Passes an empty line code, so this path never requests stop transfers. The
                // fetched results are still written onto state.lineStop, not onto the stop passed
                // here.
                refreshLineStop(intent.stop)
            }

            is StopDetailsIntent.Favorite -> {
                val lineStop = state.lineStop ?: return
                // resetLines runs on the state's stop object itself, so the object in state is
                // changed before it goes to the schedule screen.
                lineStop.resetLines()

                // Bus-like and regional-rail namespaces go to the stop schedule. Any other
                // namespace, metro included, goes to the metro schedule.
                when (lineStop.transitNamespace) {
                    TransitNamespaceTypeBO.bus,
                    TransitNamespaceTypeBO.amb,
                    TransitNamespaceTypeBO.bad,
                    TransitNamespaceTypeBO.fgc,
                    TransitNamespaceTypeBO.tbesos,
                    TransitNamespaceTypeBO.tbaix,
                    TransitNamespaceTypeBO.rodalies,
                    -> sendEvent(StopDetailsEffect.NavigateToStopSchedule(lineStop))

                    else -> sendEvent(StopDetailsEffect.NavigateToMetroSchedule(lineStop))
                }
            }

            is StopDetailsIntent.Back -> {
                val lineStop = state.lineStop ?: return
                // Sends nothing unless elevators were loaded. loadLineStop sets them to null
                // whenever the elevators request did not succeed.
                val metroStationElevators = lineStop.metroStationElevators ?: return
                sendEvent(
                    StopDetailsEffect.NavigateToElevators(
                        lineStop.code,
                        lineStop.elementName,
                        metroStationElevators,
                    ),
                )
            }

            is StopDetailsIntent.Share -> {
                val lineStop = state.lineStop ?: return
                // Builds a minimal place holding only the stop's location and name, as the
                // starting point for the planner.
                val place = PlaceBO()
                place.location = lineStop.location
                place.alias = lineStop.elementName
                sendEvent(StopDetailsEffect.NavigateToPlanner(place))
            }

            is StopDetailsIntent.Close -> {
                // Repeats the full load for the stop already in state and reuses the line code of
                // the last StopDetailVO.
                reloadLineStop()
            }

            is StopDetailsIntent.Retry -> {
                val lineStop = state.lineStop ?: return
                // The whole busAlerts list is wrapped in one BUS_STOP BusAlertVO, so the screen
                // always gets a one-element list. For example, three alerts become
                // [BusAlertVO(BUS_STOP, those three)].
                if (!lineStop.busAlerts.isNullOrEmpty()) {
                    sendEvent(
                        StopDetailsEffect.NavigateToBusAlerts(
                            lineStop.code,
                            lineStop.elementName,
                            ArrayList(state.lineStop?.busAlerts?.let { listOf(BusAlertVO(AlertTypeVO.BUS_STOP, it)) } ?: emptyList()),
                        ),
                    )
                }
            }

            is StopDetailsIntent.Subscribe -> {
                val lineStop = state.lineStop ?: return
                // mutableMapOf keeps insertion order, so a METRO entry always comes before a
                // METRO_STATION entry. Null or empty alert lists add no entry, and the effect can
                // then carry an empty list.
                val alerts = mutableMapOf<AlertTypeVO, List<MetroAlertBO>>()

                lineStop.metroLineAlerts?.takeIf { it.isNotEmpty() }?.let {
                    // Duplicates are removed by id, and the first occurrence of each id is kept.
                    alerts[AlertTypeVO.METRO] = it.distinctBy { alert -> alert.id }
                }
                lineStop.metroStationAlerts?.takeIf { it.isNotEmpty() }?.let {
                    alerts[AlertTypeVO.METRO_STATION] = it.distinctBy { alert -> alert.id }
                }

                val data = alerts.map {
                    MetroAlertVO(it.key, it.value)
                }

                sendEvent(
                    StopDetailsEffect.NavigateToMetroAlerts(
                        lineStop.code,
                        lineStop.elementName,
                        ArrayList(data),
                    ),
                )
            }

            is StopDetailsIntent.Unsubscribe -> {
                val lineStop = state.lineStop ?: return
                sendEvent(
                    StopDetailsEffect.NavigateToMetroEntrances(
                        lineStop.code,
                        lineStop.elementName,
                        lineStop.metroStationEntrances,
                    ),
                )
            }

            is StopDetailsIntent.Refresh -> {
                val lineStop = state.lineStop ?: return
                // Chooses edit mode when the stop already has alert subscriptions enabled, and add
                // mode otherwise.
                val mode =
                    if (lineStop.isAlertSubscriptionEnabled()) {
                        NotificationsActionMode.EDIT_NOTIFICATIONS
                    } else {
                        NotificationsActionMode.ADD_NOTIFICATIONS
                    }
                sendEvent(
                    StopDetailsEffect.NavigateToEditOrcreateAlert(
                        lineStop.getIJotmbeSubscription(),
                        mode,
                    ),
                )
            }
        }
    }

    private fun showLoading() {
        reduceState {
            it.copy(
                isLoading = true,
            )
        }
    }

    private fun clearLoadingState() {
        reduceState {
            it.copy(
                isLoading = false,
            )
        }
    }

    private fun emitInfoEffect() {
        // Sent when the line stop for a StopDetailVO cannot be loaded.
        sendEvent(StopDetailsEffect.Dismiss.INSTANCE)
    }

    private fun emitOpenAlertsEffect() {
        sendEvent(StopDetailsEffect.Empty.INSTANCE)
    }

    private fun loadStopDetail(vo: StopDetailVO) {
        viewModelScope.launch {
            // Saved before the request so that a later Close reload can reuse its line code, even
            // if this request fails.
            stopDetail = vo
            showLoading()
            when (val result = linesUseCase.getLineStop(vo)) {
                is AppResultHandler.Success -> {
                    // The stop goes into state before loadLineStop runs, because loadLineStop
                    // writes its results onto state.lineStop.
                    reduceState { it.copy(lineStop = result.data) }
                    // A null line code becomes an empty string, which turns off the transfers
                    // request.
                    loadLineStop(lineStop = result.data, lineCode = vo.lineCode ?: "")
                }

                else -> {
                    // On any non-Success result the spinner is cleared and the screen is told to
                    // dismiss. No stop data is loaded.
                    clearLoadingState()
                    emitInfoEffect()
                }
            }
        }
    }

    private fun refreshLineStop(bo: LineStopBO) {
        // loadLineStop starts its own coroutine, so this outer launch only schedules that start.
        viewModelScope.launch {
            loadLineStop(lineStop = bo, lineCode = "")
        }
    }

    private fun reloadLineStop() {
        val lineStop = state.lineStop ?: return
        val lineCode = stopDetail?.lineCode
        // Missing line code falls back to an empty string, in which case transfers are not
        // requested.
        loadLineStop(lineStop = lineStop, lineCode = lineCode ?: "")
    }

    /**
     * Requests run against the lineStop parameter, but every result except subscriptions is
     * applied to state.lineStop. When the two are different objects, the parameter only receives
     * jotmbeSubscription.
     */
    private fun loadLineStop(lineStop: LineStopBO, lineCode: String) {
        viewModelScope.launch {
            showLoading()

            // Subscriptions load only for a logged-in user. This job runs on the launch's own
            // dispatcher, while the others run on ioDispatcher.
            val subscriptionsJob = if (authUseCase.isLoggedIn()) {
                async { subscriptionsUseCase.getSubscriptionsContainer() }
            } else {
                null
            }

            val busDataJob = if (lineStop.isBusStop()) {
                // Each job below is started only for the stop kinds that use it. A job that is not
                // started stays null, its awaited result is null, and the result handling below
                // treats null like a failed or missing result.
                async(ioDispatcher) { busUseCase.getBusData() }
            } else {
                null
            }

            val metroDataJob = if (lineStop.isMetroStation()) {
                async(ioDispatcher) { metroUseCase.getMetroData() }
            } else {
                null
            }

            val metroTimesJob = if (lineStop.isMetroStation()) {
                async(ioDispatcher) { linesUseCase.getMetroTimes(lineStop) }
            } else {
                null
            }

            val busTimesJob = if (lineStop.isBusTmbOrAmb()) {
                async(ioDispatcher) { linesUseCase.getBusTimes(lineStop) }
            } else {
                null
            }

            val elevatorsJob = if (lineStop.isMetroStation()) {
                async(ioDispatcher) { metroUseCase.getStationElevators(lineStop) }
            } else {
                null
            }

            val entrancesJob = if (lineStop.isMetroStation()) {
                async(ioDispatcher) { metroUseCase.getStationEntrances(lineStop) }
            } else {
                null
            }

            // FGC, Rodalies and tram stops share one train waiting-times request.
            val trainTimesJob = if (lineStop.isFgc() || lineStop.isRodalies() || lineStop.isTram()) {
                async(ioDispatcher) { linesUseCase.getTrainWaitingTimes(lineStop) }
            } else {
                null
            }

            // Transfers are requested only when a line code is known, which happens only on the
            // loadStopDetail and Close paths.
            val transfersJob = if (lineCode.isNotEmpty()) {
                async(ioDispatcher) { linesUseCase.getStopTransfers(lineStop) }
            } else {
                null
            }

            // The same date string feeds the schedules request and the schedule mapping below, so
            // both refer to the same day.
            val date = DateHelper.todayString()
            val schedulesJob = async(ioDispatcher) { linesUseCase.getStopSchedules(date, lineStop) }

            // Runs in the view model scope rather than in this coroutine's scope
            val stationServicesJob = if (lineStop.isMetroStation()) {
                // Because this job is not a child of the surrounding launch, cancelling that
                // coroutine does not cancel this request.
                viewModelScope.async(ioDispatcher) { metroUseCase.getStationServices(lineStop, languageUseCase.getLanguage()) }
            } else {
                null
            }

            // All jobs are already running, so the order of these awaits does not serialize the
            // requests. It only sets when each result is read.
            val busDataResult = busDataJob?.await()
            val metroDataResult = metroDataJob?.await()
            val subscriptionsResult = subscriptionsJob?.await()
            val metroTimesResult = metroTimesJob?.await()
            val busTimesResult = busTimesJob?.await()
            val elevatorsResult = elevatorsJob?.await()
            val entrancesResult = entrancesJob?.await()
            val trainTimesResult = trainTimesJob?.await()
            val transfersResult = transfersJob?.await()
            val schedulesResult = schedulesJob.await()
            val stationServicesResult = stationServicesJob?.await()

            // Station services are written only on Success. Any other result leaves the previous
            // metroEquipments in state.
            if (stationServicesResult is AppResultHandler.Success) {
                reduceState { it.copy(metroEquipments = stationServicesResult.data) }
            }

            if (busDataResult is AppResultHandler.Success) {
                // toInt requires a numeric stop code here, and throws otherwise. Only alerts
                // active now are kept.
                val alerts = busDataResult.data.getAlterationsForStopCode(lineStop.code.toInt()).filterBusAlertsByDateType(
                    AlterationDateTypeBO.NOW,
                )
                val alertsByType = LinkedHashMap<AlertTypeVO, List<BusAlertBO>>()
                if (alerts.isNotEmpty()) {
                    // Duplicates are removed by alert code. The result is a list with a single
                    // BUS_STOP group.
                    alertsByType[AlertTypeVO.BUS_STOP] = alerts.distinctBy { it.code }
                    val busAlerts = alertsByType.map { BusAlertVO(it.key, it.value) }
                    reduceState { it.copy(busAlerts = DetailsBusAlert.BusAlerts(busAlerts)) }
                } else {
                    // An empty BusAlerts means the data loaded but had no current alerts, unlike
                    // Empty below.
                    reduceState { it.copy(busAlerts = DetailsBusAlert.BusAlerts(emptyList())) }
                }
            } else {
                // Empty covers both a failed bus request and a stop that is not a bus stop,
                // because a null result is not Success.
                reduceState { it.copy(busAlerts = DetailsBusAlert.Empty) }
            }

            val alterationLevel: AlterationLevelBO?
            if (metroDataResult is AppResultHandler.Success) {
                val alertsByType = LinkedHashMap<AlertTypeVO, List<MetroAlertBO>>()
                val data = metroDataResult.data
                val stationAlerts = data.getAlterationsOnlyForStation(lineStop.code.toInt()).filterMetroAlertsByDateType(
                    AlterationDateTypeBO.NOW,
                )
                // Line-wide alerts count only if they are active now and affect circulation.
                // Station alerts come from the station code alone.
                val circulationAlerts = data.getAlterationsForLineCode(lineStop.lineCode, false).filterMetroAlertsByDateType(
                    AlterationDateTypeBO.NOW,
                ).filter { it.isCirculationAlteration() }
                // Later set on the matching MetroBO line, and stays null when metro data did not
                // load.
                alterationLevel = data.getAlterationLevelForLineCode(lineStop.lineCode, true)
                if (circulationAlerts.isNotEmpty()) {
                    // LinkedHashMap keeps METRO before METRO_STATION in the list sent to the
                    // screen.
                    alertsByType[AlertTypeVO.METRO] = circulationAlerts.distinctBy { it.id }
                }
                if (stationAlerts.isNotEmpty()) {
                    alertsByType[AlertTypeVO.METRO_STATION] = stationAlerts.distinctBy { it.id }
                }
                if (alertsByType.isNotEmpty()) {
                    val metroAlerts = alertsByType.map {
                        MetroAlertVO(it.key, it.value.filterMetroAlertsByDateType(AlterationDateTypeBO.NOW))
                    }
                    reduceState { it.copy(metroAlerts = DetailsMetroAlert.MetroAlerts(metroAlerts)) }
                } else {
                    reduceState { it.copy(metroAlerts = DetailsMetroAlert.MetroAlerts(emptyList())) }
                }
            } else {
                reduceState { it.copy(metroAlerts = DetailsMetroAlert.Empty) }
                alterationLevel = null
            }

            if (subscriptionsResult is AppResultHandler.Success) {
                // Only the parameter stop gets the subscriptions, and only when the user is logged
                // in and the request succeeded.
                lineStop.jotmbeSubscription = subscriptionsResult.data.getSubscriptionsForStop(lineStop)
            }

            // Success gives the data, while SuccessEmpty and GenericError give null. Any other
            // value, including the null of a non-metro stop, gives an empty list. Either null or
            // empty adds no stations below.
            val metroTimes = when (metroTimesResult) {
                is AppResultHandler.Success -> metroTimesResult.data
                is AppResultHandler.SuccessEmpty, is AppResultHandler.GenericError -> null
                else -> emptyList()
            }

            val waitingTimeStations = ArrayList<MetroTimeStationBO>()
            if (metroTimes != null) {
                // Keep only the stations with at least one upcoming train
                val linesWithTrains = metroTimes.map { line ->
                    val stations = line.stations.filter { station ->
                        station.metroTimeJourneys.any { !it.nextTrains.isNullOrEmpty() }
                    }
                    // Lines are copied rather than changed, so the fetched BOs keep all their
                    // stations.
                    line.copy(stations = stations)
                }
                for (line in linesWithTrains) {
                    // Parsing and reprinting normalizes the code, so "0123" is looked up as "123".
                    // A non-numeric code adds nothing and does not throw.
                    val stopCode = lineStop.code.toIntOrNull()
                    if (stopCode != null) {
                        waitingTimeStations.addAll(line.getWaitingTimeStations(stopCode.toString()))
                    }
                }
            }

            // The bus times result follows the same three outcomes as metroTimes. One extra case:
            // a Success with no stop whose code text exactly equals lineStop.code leaves the value
            // null.
            var busWaitingTimes: List<BusTimeBusLineBO>? = null
            if (busTimesResult is AppResultHandler.Success) {
                val busStop = busTimesResult.data.busStops.firstOrNull {
                    it.stopCode.toString() == lineStop.code
                }
                if (busStop != null) {
                    // Lines without any upcoming times are dropped.
                    busWaitingTimes = busStop.lines.filter { it.times.isNotEmpty() }
                }
            } else if (busTimesResult !is AppResultHandler.SuccessEmpty &&
                busTimesResult !is AppResultHandler.GenericError
            ) {
                busWaitingTimes = emptyList()
            }

            // Elevators become null on any non-Success result, while entrances and transfers fall
            // back to empty lists.
            val elevators = if (elevatorsResult is AppResultHandler.Success) elevatorsResult.data else null
            val entrances = if (entrancesResult is AppResultHandler.Success) entrancesResult.data else emptyList()
            // Same three outcomes as metroTimes. A null here is later turned into an empty list
            // when it is stored.
            val trainWaitingTimes = when (trainTimesResult) {
                is AppResultHandler.Success -> trainTimesResult.data
                is AppResultHandler.SuccessEmpty, is AppResultHandler.GenericError -> null
                else -> emptyList()
            }
            val transfers = if (transfersResult is AppResultHandler.Success) transfersResult.data else emptyList()

            // Cleared even when the schedules request fails, so earlier entries are never shown
            // for a new load.
            scheduleItems.clear()
            if (schedulesResult is AppResultHandler.Success) {
                // The branch is chosen from the state's stop, not the parameter. Metro uses the
                // plain mapping, and other namespaces use the per-line mapping with the line name
                // and colors.
                if (state.lineStop?.transitNamespace == TransitNamespaceTypeBO.metro) {
                    val schedules = (toScheduleVOs(schedulesResult.data, date) as List<LineStopScheduleVO>).sortedBy { it.orderDate }
                    // Entries with a null orderDate count as time 0 and are therefore dropped,
                    // like any entry not later than now.
                    scheduleItems.addAll(schedules.filter { (it.orderDate?.time ?: 0L) > Date().time })
                } else {
                    val data = schedulesResult.data
                    // Missing name or colors fall back to an empty string and 0.
                    val lineName = state.lineStop?.lineName ?: ""
                    val textColor = state.lineStop?.textColor ?: 0
                    val color = state.lineStop?.color ?: 0
                    val schedules = (toScheduleVOsByLine(data, lineName, textColor, color, date) as List<LineStopScheduleVO>)
                        .sortedBy { it.orderDate }
                    scheduleItems.addAll(schedules.filter { (it.orderDate?.time ?: 0L) > Date().time })
                }
            }

            val currentLineStop = state.lineStop
            if (currentLineStop != null) {
                // The state's stop object is changed in place, and reduceState below then copies
                // state with that same instance.
                currentLineStop.metroStationWaitingTimes = waitingTimeStations.getMetroTimeJourneys()
                currentLineStop.busWaitingTimes = busWaitingTimes
                // The alteration level is set only on the line matching the stop's lineCode, and
                // only when that line is a MetroBO.
                val line = currentLineStop.lines.firstOrNull { it.code == currentLineStop.lineCode }
                if (line != null && alterationLevel != null) {
                    (line as? MetroBO)?.alterationLevel = alterationLevel
                }
                currentLineStop.metroStationElevators = elevators
                currentLineStop.metroStationEntrances = entrances
                currentLineStop.trainWaitingTimes =
                    if (!trainWaitingTimes.isNullOrEmpty()) trainWaitingTimes else emptyList()
                currentLineStop.stopTransfers = transfers
                // This flag is only ever set to true here. A true from an earlier load stays even
                // if this load found nothing.
                if (scheduleItems.isNotEmpty() ||
                    !currentLineStop.busWaitingTimes.isNullOrEmpty() ||
                    !currentLineStop.metroStationWaitingTimes.isNullOrEmpty() ||
                    currentLineStop.trainWaitingTimes.isNotEmpty()
                ) {
                    currentLineStop.hasScheduleOrWaitingTimes = true
                }
                reduceState { it.copy(lineStop = currentLineStop) }
            }

            // Runs after every load, including when state has no line stop and nothing was
            // applied.
            clearLoadingState()
        }
    }
}
