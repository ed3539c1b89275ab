/*
 * Groups the schedule entries for a stop under a single date.
 */
package com.belsanex.tmbmobile.models.transportInfo

import androidx.annotation.Keep
import java.util.Date

@Keep
data class LineStopScheduleGroupVO(
    val date: Date,
    val schedules: List<LineStopScheduleVO>
)
