/*
 * Loads and shows the schedule of one transit stop: upcoming waiting times (for metro stops only)
 * and timetable entries, grouped by day. Each intent changes the direction mode or the date, then
 * runs loadSchedules. loadSchedules starts both requests in parallel, then reduces the results
 * into the state. lineStop, mode and scheduleGeneration are shared by all loads. A
 * LoadMetroScheduleIntent must arrive first, because every load returns early while lineStop is
 * null.
 */
package com.belsanex.tmbmobile.ui.lines.stops.metroStationSchedule

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import dates.formatDayMonthYear
import dates.formatHourMinuteDayMonthEs
import dates.todayString
import mappers.flattenJourneys
import mappers.flattenRealJourneys
import mappers.toScheduleVOsByDirection
import com.belsanex.tmbmobile.models.transportInfo.LineStopScheduleGroupVO
import com.belsanex.tmbmobile.models.transportInfo.LineStopScheduleVO
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeJourneyBO
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeStationBO
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO
import com.melnenex.domain.usecase.models.transportInfo.getMetroTimeJourneysForTrackCode
import com.melnenex.domain.usecase.models.transportInfo.getWaitingTimeStations
import com.melnenex.domain.usecase.models.transportInfo.setRouteTextForDestination
import com.melnenex.domain.usecase.models.transportInfo.setRouteTextForOrigin
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import transit.TransportInfoApi
import com.belsanex.tmbmobile.ui.lines.stops.details.getMetroTimes
import java.util.Date

class MetroStationScheduleViewModel(
    private val linesUseCase: TransportInfoApi,
) : BaseViewModel<MetroStationScheduleState, MetroStationScheduleIntent, MetroStationScheduleEffect>(MetroStationScheduleState()) {
    var startDate: Date = Date()
    var endDate: Date = Date()

    /**
     * Set only by onLineStopChanged; until then loadRouteText and loadSchedules do nothing.
     */
    private var lineStop: LineStopBO? = null
    private var loading = false
    /**
     * Either 1 or 2. It is passed as the orientation for timetable grouping and as the track code
     * when picking waiting-time journeys, so both panels follow the same direction.
     */
    private var mode = 1
    /**
     * Incremented on every reset. A timetable response is applied only if this still equals the
     * value captured when its request started. Example: a load starts at generation 3, then a mode
     * change bumps it to 4; the first response sees 3 != 4 and is dropped.
     */
    private var scheduleGeneration = 0

    override fun handleIntent(intent: MetroStationScheduleIntent) {
        when (intent) {
            is MetroStationScheduleIntent.LoadMetroScheduleIntent -> {
                onLineStopChanged(intent.stop)
            }

            // Skips the timetable request, so only waiting times are refreshed and existing day
            // groups stay as they are.
            MetroStationScheduleIntent.DismissIntent.INSTANCE -> {
                reloadSilently()
            }

            // Switches to direction 1 and reloads from scratch, clearing groups.
            MetroStationScheduleIntent.RefreshIntent.INSTANCE -> {
                selectFirstMode()
            }

            // Switches to direction 2 and reloads from scratch, clearing groups.
            MetroStationScheduleIntent.BackIntent.INSTANCE -> {
                selectSecondMode()
            }

            is MetroStationScheduleIntent.ClearAndLoadNextDateIntent ->
                reloadFromDate(intent.date)

            is MetroStationScheduleIntent.LoadScheduleForNewDateIntent ->
                appendFromDate(intent.date)
        }
    }

    private fun onLineStopChanged(stop: LineStopBO) {
        // Stored before both loads start, since each one reads lineStop.
        lineStop = stop
        loadRouteText()
        loadSchedules(forceUpdate = true, isUnderlineSelected = true)
    }

    private fun loadRouteText() {
        viewModelScope.launch {
            // Read when the coroutine runs, so it uses the stop current at that moment.
            val stop = lineStop ?: return@launch
            val result = withContext(scope) {
                linesUseCase.getCoreLineRoutes(
                    transitNamespaceNumber = stop.transitNamespace.value,
                    lineCode = stop.lineCode,
                )
            }
            // On failure the track descriptions keep their previous values.
            if (result is AppResultHandler.Success) {
                val coreRoute = result.data
                // Both descriptions come from the first route only; an empty route list gives two
                // empty strings.
                reduceState {
                    it.copy(
                        firstTrackDescription = coreRoute.firstOrNull()
                            ?.let { route -> setRouteTextForOrigin(route) }
                            .orEmpty(),
                        secondTrackDescription = coreRoute.firstOrNull()
                            ?.let { route -> setRouteTextForDestination(route) }
                            .orEmpty(),
                    )
                }
            }
        }
    }

    /**
     * A null day means today. When isUnderlineSelected is true, existing groups are discarded;
     * otherwise the new day's group is appended after them. When forceUpdate is false, no
     * timetable is requested and the date text is not changed.
     */
    private fun loadSchedules(
        forceUpdate: Boolean,
        day: Date? = null,
        isUnderlineSelected: Boolean?,
    ) {
        val stop = lineStop ?: return
        if (isUnderlineSelected == true) {
            scheduleGeneration++
            reduceState { it.resetSchedules() }
        }
        val generation = scheduleGeneration
        reduceState { it.showLoading() }

        // Waiting times are only fetched for metro stops; for any other namespace the deferred is
        // null and the times end up cleared.
        val firstAndLastTimesDef = when (stop.transitNamespace) {
            TransitNamespaceTypeBO.metro -> viewModelScope.async(scope) {
                linesUseCase.getMetroTimes(stop)
            }

            else -> null
        }

        // The same string is sent as the request date and later used as compareDateKey, so
        // grouping matches the requested day.
        val dateString = day?.formatDayMonthYear() ?: todayString()
        if (forceUpdate) {
            reduceState { it.updateDateText(day) }
        }

        val scheduleDef = if (forceUpdate) {
            viewModelScope.async(scope) {
                linesUseCase.getStationSchedules(
                    dateString,
                    stop.transitNamespace.value,
                    stop.code,
                )
            }
        } else {
            null
        }

        // Both deferreds are already running before this coroutine awaits them, so the two
        // requests overlap.
        viewModelScope.launch {
            // Stays true unless a successful metro result yields at least one journey. Failure, a
            // non-metro stop or no matching journeys all clear the shown times.
            var setToDefault = true

            firstAndLastTimesDef?.await()?.let { firstAndLastTimes ->
                if (firstAndLastTimes is AppResultHandler.Success) {
                    setToDefault = false
                    // Collects, across all lines, the stations matching this stop's code. The code
                    // is normalised through Int, so "0123" is matched as "123", and a non-numeric
                    // code adds nothing.
                    val waitingTimeStattions: ArrayList<MetroTimeStationBO> = arrayListOf()
                    // Keep, per line, only the stations with upcoming trains on some journey
                    firstAndLastTimes.data.map { line ->
                        line.copy(
                            stations = line.stations.filter { station ->
                                station.metroTimeJourneys.any {
                                    !it.nextTrains.isNullOrEmpty()
                                }
                            }.takeIf { it.isNotEmpty() } ?: emptyList(),
                        )
                    }.forEach { line ->
                        stop.code.toIntOrNull()?.toString()?.let { code ->
                            waitingTimeStattions.addAll(
                                line.getWaitingTimeStations(
                                    code,
                                )
                            )
                        }
                    }
                    // Keeps only the journeys on the track selected by mode.
                    val waitingTimeJourneys =
                        getMetroTimeJourneysForTrackCode(
                            waitingTimeStattions,
                            mode,
                        )
                    if (waitingTimeJourneys.isEmpty()) {
                        setToDefault = true
                    }
                    reduceState { it.setFirstAndLastTimes(waitingTimeJourneys) }
                }
            }

            if (setToDefault) {
                reduceState { it.clearTimes() }
            }

            // A stale or failed response leaves the groups untouched, but the loading flag is
            // still cleared below.
            scheduleDef?.await()?.let { result ->
                if (result is AppResultHandler.Success && generation == scheduleGeneration) {
                    loading = true
                    // Sorted ascending by orderDate; a null orderDate sorts first.
                    val list = toScheduleVOsByDirection(
                        transits = result.data,
                        orientation = mode,
                        compareDateKey = dateString,
                    ).sortedBy { e -> e.orderDate }
                    val schedules = ArrayList<LineStopScheduleVO>()
                    val scheduleList: MutableList<LineStopScheduleGroupVO> =
                        if (stateFlow.value.scheduleGroups.isNullOrEmpty().not()) {
                            schedules.addAll(list)
                            stateFlow.value.scheduleGroups?.toMutableList() ?: arrayListOf()
                        } else {
                            schedules.addAll(
                                list.filter { (it.orderDate?.time ?: 0L) > (day?.time ?: Date().time) },
                            )
                            arrayListOf()
                        }
                    // The group is labelled with the requested day, or with the current time, and
                    // always goes at the end of the list.
                    scheduleList.add(LineStopScheduleGroupVO(day ?: Date(), schedules))
                    reduceState { it.applyGroups(scheduleList) }
                }
            }

            // Runs after both awaits, so the spinner stays until the slower request finishes.
            reduceState { it.hideLoading() }
        }
    }

    /**
     * Starts a fresh list of groups from the given day.
     */
    private fun reloadFromDate(date: Date?) {
        loadSchedules(
            forceUpdate = true,
            day = date,
            isUnderlineSelected = true,
        )
    }

    /**
     * Appends the given day as another group after those already shown.
     */
    private fun appendFromDate(date: Date?) {
        loadSchedules(
            forceUpdate = true,
            day = date,
            isUnderlineSelected = false,
        )
    }

    private fun selectFirstMode() {
        mode = 1
        loadSchedules(forceUpdate = true, isUnderlineSelected = true)
    }

    private fun selectSecondMode() {
        mode = 2
        loadSchedules(forceUpdate = true, isUnderlineSelected = true)
    }

    private fun reloadSilently() {
        loadSchedules(forceUpdate = false, isUnderlineSelected = false)
    }

    private fun MetroStationScheduleState.resetSchedules() =
        copy(scheduleGroups = emptyList())

    private fun MetroStationScheduleState.showLoading() =
        copy(isLoading = true)

    private fun MetroStationScheduleState.hideLoading() =
        copy(isLoading = false)

    /**
     * With no day, the label shows the current time.
     */
    private fun MetroStationScheduleState.updateDateText(day: Date?) =
        copy(dateInfo = day?.formatHourMinuteDayMonthEs() ?: Date().formatHourMinuteDayMonthEs())

    private fun MetroStationScheduleState.applyGroups(
        groups: List<LineStopScheduleGroupVO>,
    ) = copy(scheduleGroups = groups)

    /**
     * Theoretical and real waiting times are derived from the same journeys, so the two lists
     * always describe the same trains.
     */
    private fun MetroStationScheduleState.setFirstAndLastTimes(waitingTimeJourneys: List<MetroTimeJourneyBO>) =
        copy(
            stationWaitingTimesWithTeoricTime = waitingTimeJourneys.flattenJourneys(),
            stationWaitingTimes = waitingTimeJourneys.flattenRealJourneys(),
        )

    private fun MetroStationScheduleState.clearTimes() =
        copy(
            stationWaitingTimesWithTeoricTime = emptyList(),
            stationWaitingTimes = emptyList(),
        )
}
