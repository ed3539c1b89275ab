package com.belsanex.tmbmobile.ui.lines.stops.stopSchedule

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.text.DateHelper
import app.transit2.LineScheduleMappingsKt
import app.transit2.buildLineFilters
import app.transit2.filterTimesByLine
import app.transit2.markSelectedLine
import app.transit2.toTransportTimes
import com.belsanex.tmbmobile.models.transportInfo.LineStopScheduleGroupVO
import com.belsanex.tmbmobile.models.transportInfo.LineStopScheduleVO
import com.belsanex.tmbmobile.models.transportInfo.TimeFilterVO
import com.belsanex.tmbmobile.ui.lines.stops.details.getBusTimes
import com.belsanex.tmbmobile.ui.lines.stops.details.getStopSchedules
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.transportInfo.BusTimeBusLineBO
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import transit.TransportInfoApi
import java.util.Date

/**
 * The bus stop schedule screen's logic: the stop's next buses (for the selected line, its lines as
 * the toolbar's filter) and the selected line's timetable of one day.
 *
 * [selectedDate] is the day picked in the screen's dialog; [referenceDate] the day shown, which the
 * screen moves on with its next-day link and back to [selectedDate] when the line changes.
 */
class StopScheduleViewModel(
    private val linesUseCase: TransportInfoApi,
) : BaseViewModel<StopScheduleState, StopScheduleIntent, StopScheduleEffect>(StopScheduleState()) {
    var selectedDate: Date = Date()
    var referenceDate: Date = Date()

    private var lineStop: LineStopBO? = null

    override fun handleIntent(intent: StopScheduleIntent) {
        when (intent) {
            is StopScheduleIntent.LoadBusScheduleIntent -> {
                lineStop = intent.stop
                loadWaitingTimesAndSchedule(true, null, null, true)
            }
            // The next buses again, for the line shown; the timetable stays.
            StopScheduleIntent.ReloadIntent.INSTANCE -> loadWaitingTimesAndSchedule(false, null, selectedFilter(), false)
            is StopScheduleIntent.LoadWaitingTimesAndScheduleIntent -> loadWaitingTimesAndSchedule(
                intent.loadSchedule, intent.receivedRequestDate, intent.receivedFilter, intent.clearSchedules,
            )
            // The next day's timetable in place of the one shown.
            is StopScheduleIntent.StopLoadScheduleForNewDateIntent -> loadSchedule(intent.date, selectedFilter(), false)
            // A picked day: the timetable shown is cleared before that day's loads.
            is StopScheduleIntent.StopClearAndLoadNextDateIntent -> loadSchedule(intent.date, selectedFilter(), true)
            is StopScheduleIntent.UpdateSelectedFilterIntent -> reduceState {
                it.copy(lineFilter = it.lineFilter?.markSelectedLine(intent.filter))
            }
        }
    }

    private fun selectedFilter(): TimeFilterVO? = state.value.lineFilter?.firstOrNull { it.selected }

    /**
     * Loads the stop's next buses, builds the line filter from its lines the first time (the first
     * line by rank selected), shows the times of [filter] (or of the selected line) and, when
     * [loadSchedule] is set, that line's timetable of [requestDate] ([referenceDate] when null).
     */
    private fun loadWaitingTimesAndSchedule(loadSchedule: Boolean, requestDate: Date?, filter: TimeFilterVO?, clearSchedules: Boolean?) {
        val stop = lineStop ?: return
        // Only a true flag clears the timetable shown.
        if (clearSchedules == true) {
            reduceState { it.copy(scheduleGroups = null) }
        }
        reduceState { it.copy(isLoading = true) }
        viewModelScope.launch {
            val result = withContext(ioDispatcher) { linesUseCase.getBusTimes(stop) }
            // The stop's lines with upcoming buses; none when the request fails.
            val lines: List<BusTimeBusLineBO> = if (result is AppResultHandler.Success) {
                result.data.busStops.firstOrNull { it.stopCode.toString() == stop.code }
                    ?.lines?.filter { it.times.isNotEmpty() }.orEmpty()
            } else {
                emptyList()
            }
            val filters = state.value.lineFilter?.takeIf { it.isNotEmpty() }
                ?: if (lines.isNotEmpty()) lines.buildLineFilters(selectFirst = true) else emptyList()
            val selected = filter ?: filters.firstOrNull { it.selected }
            val allTimes = lines.flatMap { it.toTransportTimes() }.sortedBy { it.arrivalTime }
            reduceState {
                it.copy(
                    lineFilter = if (selected != null) filters.markSelectedLine(selected) else filters,
                    busTime = allTimes,
                    busRealtime = if (selected != null) lines.filterTimesByLine(selected) else allTimes,
                )
            }
            if (loadSchedule) {
                fetchSchedule(stop, requestDate ?: referenceDate, selected)
            }
            reduceState { it.copy(isLoading = false) }
        }
    }

    private fun loadSchedule(day: Date?, filter: TimeFilterVO?, clear: Boolean) {
        val stop = lineStop ?: return
        if (clear) {
            reduceState { it.copy(scheduleGroups = null) }
        }
        reduceState { it.copy(isLoading = true) }
        viewModelScope.launch {
            fetchSchedule(stop, day, filter)
            reduceState { it.copy(isLoading = false) }
        }
    }

    /**
     * The timetable of [day] (now when null) from that moment on, of the [filter]'s line (every
     * line when null), as one group; a failed request leaves no group.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun fetchSchedule(stop: LineStopBO, day: Date?, filter: TimeFilterVO?) {
        val date = day ?: Date()
        // The same string is the request's day and the day the rows are timed on.
        val dateKey = DateHelper.formatDayMonthYear(date)
        reduceState { it.copy(dateInfo = DateHelper.formatHourMinuteDayMonthEs(date)) }
        val result = withContext(ioDispatcher) { linesUseCase.getStopSchedules(dateKey, stop) }
        if (result is AppResultHandler.Success) {
            val rows = if (filter != null) {
                LineScheduleMappingsKt.toScheduleVOsByLine(result.data, filter.lineName, filter.textColor, filter.color, dateKey)
            } else {
                LineScheduleMappingsKt.toScheduleVOs(result.data, dateKey)
            } as List<LineStopScheduleVO>
            val schedules = rows.sortedBy { it.orderDate }.filter { (it.orderDate?.time ?: 0L) > date.time }
            reduceState { it.copy(scheduleGroups = listOf(LineStopScheduleGroupVO(date, schedules))) }
        } else {
            reduceState { it.copy(scheduleGroups = emptyList()) }
        }
    }
}
