/*
 * Loads one stop's details into a state flow and sends a one-shot alerts signal when the stop
 * cannot be resolved. loadStopDetails fetches the stop's line entries and picks the best match.
 * loadAdditionalLines attaches metro lines for metro stops, then calls loadStopData, which fetches
 * line data, schedules and stop info and merges them into the state. The loading flag is set
 * before the fetches and cleared on each failure exit and after the final merge. Use-case calls
 * run on ioDispatcher.
 */
package com.belsanex.tmbmobile.ui.lines.stops.details

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.belsanex.tmbmobile.models.transportInfo.StopDetailVO
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.transportInfo.LineFilterBO
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import usecases.IBusUseCase
import usecases.ILanguageUseCase
import usecases.ILinesUseCase
import usecases.IMetroUseCase

@HiltViewModel
class StopDetailsViewModel @Inject constructor(
    private val busUseCase: IBusUseCase,
    private val linesUseCase: ILinesUseCase,
    private val metroUseCase: IMetroUseCase,
    private val languageUseCase: ILanguageUseCase
) : BaseViewModel() {

    /**
     * Holds lineBo, passageVO, lineData and stopVO. It changes only through applyStateUpdate,
     * whose update call applies each transform atomically.
     */
    private val _state = MutableStateFlow(StopDetailsState())
    val state: StateFlow<StopDetailsState> = _state.asStateFlow()

    /**
     * With extraBufferCapacity 1, tryEmit never suspends: one signal waits for a slow collector,
     * and later ones are dropped while that slot is full. With no collector the signal is lost.
     */
    private val _openAlerts = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val openAlerts: SharedFlow<Unit> = _openAlerts.asSharedFlow()

    private lateinit var stopDetail: StopDetailVO

    private fun setStopDetail(stop: StopDetailVO) { stopDetail = stop }

    private fun applyStateUpdate(transform: (StopDetailsState) -> StopDetailsState) {
        _state.update(transform)
    }

    private fun showLoadingState() = setScreenLoading(true)

    private fun clearLoadingState() = setScreenLoading(false)

    private fun emitOpenAlertsEffect() {
        _openAlerts.tryEmit(Unit)
    }

    fun loadStopDetails(stopVo: StopDetailVO) {
        viewModelScope.launch {
            // An empty stop code raises the alert at once, without touching the loading flag or
            // the stored stop.
            if (stopVo.stopCode.isEmpty()) { emitOpenAlertsEffect(); return@launch }
            setStopDetail(stopVo)
            showLoadingState()

            val stopsForLinesResult = fetchStopsForLines(stopVo)
            // Clears loading before the alert so the spinner does not stay on after a failed
            // lookup.
            if (stopsForLinesResult !is AppResultHandler.Success) { clearLoadingState(); emitOpenAlertsEffect(); return@launch }

            // Entries with line codes L1, L1 and L3 give [L1, L3]. These codes are used later to
            // look up metro lines.
            val stopStretchCodes = stopsForLinesResult.data
                .map { it.lineCode }
                .distinct()

            // The stop of the requested route, or the first one when no route is given
            val bestMatch = if (stopVo.routeId.isNotEmpty()) {
                stopsForLinesResult.data
                    .firstOrNull { it.routeId == stopVo.routeId }
            } else {
                stopsForLinesResult.data.firstOrNull()
            }
            // Null when the list is empty or when no entry has the requested routeId.
            if (bestMatch == null) { clearLoadingState(); emitOpenAlertsEffect(); return@launch }

            // lineBo is published before the extra lines and the schedules are loaded.
            applyStateUpdate { s -> s.copy(lineBo = bestMatch) }
            loadAdditionalLines(bestMatch, stopStretchCodes, stopVo)
        }
    }

    private suspend fun fetchStopsForLines(stopVo: StopDetailVO) = withContext(ioDispatcher) {
        linesUseCase.getStopsForLines(stopVo.transitNameSpace.value, listOf(stopVo.stopCode))
    }

    private suspend fun loadAdditionalLines(
        bestMatch: LineStopBO,
        stopStretchCodes: List<String>,
        stopVo: StopDetailVO
    ) {
        // A namespace not listed here only clears loading, so the state keeps lineBo and nothing
        // else.
        when (bestMatch.transitNamespace) {
            TransitNamespaceTypeBO.metro -> {
                val allMetroRes = withContext(ioDispatcher) {
                    linesUseCase.getFilteredLines(LineFilterBO.LINE_CODE, stopStretchCodes)
                }
                // If the lookup fails, lines stays unchanged, but the stop data still loads below.
                if (allMetroRes is AppResultHandler.Success) {
                    // A metro stop shows at most two metro lines
                    val metroLines = allMetroRes.data
                        .filter { it.transitNamespace == TransitNamespaceTypeBO.metro }
                    // For example, three metro lines keep only the first two, and zero metro lines
                    // leave lines as it was.
                    if (metroLines.size == 1) {
                        bestMatch.lines = metroLines
                    } else if (metroLines.size >= 2) {
                        bestMatch.lines = metroLines.subList(0, 2)
                    }
                }
                loadStopData(bestMatch, stopVo.lineCode)
            }

            TransitNamespaceTypeBO.bus, TransitNamespaceTypeBO.amb,
            TransitNamespaceTypeBO.rodalies, TransitNamespaceTypeBO.fgc,
            TransitNamespaceTypeBO.tbesos, TransitNamespaceTypeBO.tbaix -> {
                loadStopData(bestMatch, stopVo.lineCode)
            }

            else -> clearLoadingState()
        }
    }

    // ── Stop data fetching ──────────────────────────────────────────

    private fun loadStopData(lineStop: LineStopBO, lineCode: String) {
        // Runs in its own coroutine, so loadAdditionalLines returns at once. Loading stays on
        // until this coroutine reaches its end.
        viewModelScope.launch {
            val lineData = withContext(ioDispatcher) { metroUseCase.getLines() }

            val schedulesResult = withContext(ioDispatcher) {
                linesUseCase.getStopSchedules(lineStop.transitNameSpaceElement.value, lineStop.code)
            }
            // A failed schedule request gives an empty list rather than an error.
            val schedules = (schedulesResult as? AppResultHandler.Success)?.data.orEmpty()
            // Schedules of the selected line go first, each group ordered by date
            val passages = schedules.filter { it.lineCode == lineCode }
                .sortedWith(ScheduleOrderDateComparator()) +
                schedules.filter { it.lineCode != lineCode }
                    .sortedWith(ScheduleOrderDateComparator2())

            // Each namespace takes its stop info from a different call. Only a Success result is
            // merged into stopVO.
            val stopResult = when (lineStop.transitNamespace) {
                TransitNamespaceTypeBO.bus -> {
                    // Refreshes the bus stops before the single lookup. The result of the refresh
                    // is ignored.
                    withContext(ioDispatcher) { busUseCase.refreshStops() }
                    withContext(ioDispatcher) {
                        busUseCase.getStop(lineStop.code, languageUseCase.getLanguage())
                    }
                }
                TransitNamespaceTypeBO.amb -> withContext(ioDispatcher) {
                    // A code that is not numeric is looked up as stop 0.
                    busUseCase.getStopByNumber(lineStop.code.toIntOrNull() ?: 0)
                }
                TransitNamespaceTypeBO.rodalies, TransitNamespaceTypeBO.fgc,
                TransitNamespaceTypeBO.tbesos, TransitNamespaceTypeBO.tbaix -> withContext(ioDispatcher) {
                    busUseCase.getStopAccess(lineStop.code)
                }
                TransitNamespaceTypeBO.metro -> withContext(ioDispatcher) {
                    linesUseCase.getMetroStationWaitingTimes(lineStop.code)
                }
                else -> null
            }

            // lineData and stopVO keep their earlier values when their request fails, but
            // passageVO is always replaced.
            applyStateUpdate { s ->
                s.copy(
                    passageVO = passages,
                    lineData = (lineData as? AppResultHandler.Success)?.data ?: s.lineData,
                    stopVO = (stopResult as? AppResultHandler.Success)?.data ?: s.stopVO
                )
            }

            // Runs even when every request has failed. This path never raises an alert.
            clearLoadingState()
        }
    }
}
