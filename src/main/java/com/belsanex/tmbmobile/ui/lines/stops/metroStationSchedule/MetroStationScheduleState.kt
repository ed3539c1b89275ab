/*
 * Holds the immutable state of the metro station schedule screen. By default nothing is loading,
 * the strings are empty and every list is null. A null list can therefore be told apart from a
 * list that arrived empty.
 */
package com.belsanex.tmbmobile.ui.lines.stops.metroStationSchedule

import androidx.annotation.Keep
import com.belsanex.tmbmobile.models.transportInfo.LineStopScheduleGroupVO
import com.belsanex.tmbmobile.models.transportInfo.TrainTimeJourneyVO

@Keep
data class MetroStationScheduleState(
    val isLoading: Boolean = false,
    val firstTrackDescription: String = "",
    val secondTrackDescription: String = "",
    val stationWaitingTimes: List<TrainTimeJourneyVO>? = null,
    val stationWaitingTimesWithTeoricTime: List<TrainTimeJourneyVO>? = null,
    val scheduleGroups: List<LineStopScheduleGroupVO>? = null,
    val dateInfo: String = ""
)
