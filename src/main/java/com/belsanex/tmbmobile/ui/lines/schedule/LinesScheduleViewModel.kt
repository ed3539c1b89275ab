/*
 * Loads bus and metro/funicular schedule data through the two transit APIs and parses HTML
 * fragments into list state. Every intent goes through handleIntent: the two load paths run in
 * viewModelScope, switch to `scope` for the API call, and wrap it in isLoading true/false. The
 * three parse paths run synchronously on the caller and only replace their own state field.
 * Parsing uses non-greedy regexes without DOT_MATCHES_ALL, so a tag whose content spans a line
 * break is not matched.
 */
package com.belsanex.tmbmobile.ui.lines.schedule

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.transportInfo.BusScheduleBO
import com.melnenex.domain.usecase.models.transportInfo.FunicularScheduleBO
import com.melnenex.domain.usecase.models.transportInfo.MetroScheduleBO
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import transit.TransitCounterApi
import transit.TransitStopApi

class LinesScheduleViewModel(
    private val busUseCase: TransitCounterApi,
    private val metroUseCase: TransitStopApi
) : BaseViewModel<LinesScheduleState, LinesScheduleIntent, LinesScheduleEffect>(LinesScheduleState()) {

    /**
     * GetMetroSchedules passes intent.language through as the lineId argument of loadDescription.
     */
    override fun handleIntent(intent: LinesScheduleIntent) {
        when (intent) {
            is LinesScheduleIntent.GetBusSchedules -> loadBusSchedules(intent.lineId, intent.isOrigin)
            is LinesScheduleIntent.GetMetroSchedules -> loadDescription(intent.language, intent.isFunicular)
            is LinesScheduleIntent.ParseFunicularScheduleList -> parseFunicularSchedules(intent.text)
            is LinesScheduleIntent.ParseMetroScheduleData -> parseNotes(intent.text)
            is LinesScheduleIntent.ParseMetroScheduleList -> parseMetroSchedules(intent.text)
        }
    }

    private fun loadBusSchedules(lineId: Int, isOrigin: Boolean) {
        viewModelScope.launch {
            updateState { copy(isLoading = true) }

            // The API call runs in the `scope` context, while the state updates around it run in
            // viewModelScope's context.
            val result = withContext(scope) {
                busUseCase.getBusLineStatus(lineId)
            }
            if (result is AppResultHandler.Success<*>) {
                val data = result.data as List<BusScheduleBO>
                // An empty successful list leaves the previous busSchedules in place. Only a
                // non-success result sends the Idle effect.
                if (data.isNotEmpty()) {
                    // Direction 1 when starting from the origin, 2 otherwise
                    val newSchedules = data.filter {
                        it.directionId == if (isOrigin) 1 else 2
                    }.sortedBy { it.dayType }

                    updateState { copy(busSchedules = newSchedules) }
                }
            } else {
                sendEvent(LinesScheduleEffect.Idle.INSTANCE)
            }

            // Runs after both the success and failure branches, so isLoading is reset unless the
            // call throws.
            updateState { copy(isLoading = false) }
        }
    }

    private fun loadDescription(lineId: String, isFunicular: Boolean) {
        viewModelScope.launch {
            updateState { copy(isLoading = true) }

            // Funicular lines use getRouteByCode; every other line uses getStopInfo. Both results
            // go into the same metroSchedules field.
            val result = if (isFunicular) {
                withContext(scope) {
                    metroUseCase.getRouteByCode(lineId)
                }
            } else {
                withContext(scope) {
                    metroUseCase.getStopInfo(lineId)
                }
            }
            if (result is AppResultHandler.Success<*>) {
                // An empty string keeps the previous metroSchedules.
                if ((result.data as String).isNotEmpty()) {
                    updateState { copy(metroSchedules = result.data as String) }
                }
            } else {
                sendEvent(LinesScheduleEffect.Idle.INSTANCE)
            }

            updateState { copy(isLoading = false) }
        }
    }

    private fun parseFunicularSchedules(text: String) {
        val patternP = Regex("<p>(.*?)</p>")
        val patternLi = Regex("<li>(.*?)</li>")
        val ls: MutableList<String> = mutableListOf()
        val lsAux: MutableList<String> = mutableListOf()

        // Only the first capture group is kept, meaning the text between the tags, which may still
        // include inner markup.
        val pList = patternP.findAll(text).map { it.groupValues[1] }.toList()
        val liList = patternLi.findAll(text).map { it.groupValues[1] }.toList()

        pList.forEach { match ->
            val firstGroup = match.split("</strong>")
            // "<strong>Weekdays</strong> 7:00" splits into ["<strong>Weekdays", " 7:00"], so the
            // name kept is "<strong>Weekdays", opening tag included. Paragraphs without
            // "</strong>" are dropped.
            if (firstGroup.size > 1) {
                ls.add(firstGroup[0])
            }
        }

        liList.forEach { match ->
            lsAux.add(match)
        }

        // Only the first two <li> contents are kept. This single list instance is shared by every
        // FunicularScheduleBO built below.
        val productIds = ArrayList(lsAux.take(2))

        val scheduleList = ArrayList<FunicularScheduleBO>()

        ls.forEach{
            // indexOf returns the first equal element, so id always equals `it`, even for
            // duplicate names.
            val id = ls[ls.indexOf(it)]
            scheduleList.add(FunicularScheduleBO(id, productIds))
        }

        updateState { copy(funicularScheduleList = scheduleList) }
    }

    private fun parseNotes(text: String) {
        val p = Regex("<p>(.*?)</p>")

        val matches = p.findAll(text)

        // The previous metroScheduleData is replaced, with an empty list when no <p> matches.
        updateState { copy(metroScheduleData = matches.map { it.groupValues[1] }.toList()) }
    }

    private fun parseMetroSchedules(text: String) {
        val li = Regex("<li>(.*?)</li>")

        val matches = li.findAll(text)
        val matchList = matches.map { it.groupValues[1] }.toList()
        val scheduleList = ArrayList<MetroScheduleBO>()

        matchList.forEach {
            val text = it.split("</strong>")
            // Items without "</strong>" are skipped. text[1] is only the part up to any second
            // "</strong>".
            if (text.size > 1) {
                // "<strong>L1</strong> 5:00-24:00" gives the first argument "<strong>L1" and the
                // second " 5:00-24:00".
                scheduleList.add(MetroScheduleBO(text[0], text[1]))
            }
        }

        updateState { copy(metroScheduleList = scheduleList) }
    }
}
