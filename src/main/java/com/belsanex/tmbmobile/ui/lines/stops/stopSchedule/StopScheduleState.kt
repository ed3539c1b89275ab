/*
 * Holds the immutable UI state of the stop schedule screen. Every field has a default, so the
 * no-argument constructor gives the starting state.
 */
package com.belsanex.tmbmobile.ui.lines.stops.stopSchedule

import androidx.annotation.Keep
import com.belsanex.tmbmobile.models.transportInfo.LineStopScheduleGroupVO
import com.belsanex.tmbmobile.models.transportInfo.TimeFilterVO
import com.belsanex.tmbmobile.models.transportInfo.TransportTimeVO

@Keep
data class StopScheduleState(
    val isLoading: Boolean = false,
    val lineFilter: List<TimeFilterVO>? = null,
    val busTime: List<TransportTimeVO>? = null,
    val busRealtime: List<TransportTimeVO>? = null,
    val dateInfo: String = "",
    val scheduleGroups: List<LineStopScheduleGroupVO>? = null
)
