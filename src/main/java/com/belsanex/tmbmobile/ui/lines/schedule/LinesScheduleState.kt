/*
 * Holds the immutable state of the schedule view: a loading flag plus nullable bus, metro and
 * funicular schedule data.
 */
package com.belsanex.tmbmobile.ui.lines.schedule

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.transportInfo.BusScheduleBO
import com.melnenex.domain.usecase.models.transportInfo.FunicularScheduleBO
import com.melnenex.domain.usecase.models.transportInfo.MetroScheduleBO

@Keep
data class LinesScheduleState(
    val isLoading: Boolean = false,
    val busSchedules: List<BusScheduleBO>? = null,
    val metroSchedules: String? = null,
    val metroScheduleList: ArrayList<MetroScheduleBO>? = null,
    val funicularScheduleList: ArrayList<FunicularScheduleBO>? = null,
    val metroScheduleData: List<String>? = null,
)
