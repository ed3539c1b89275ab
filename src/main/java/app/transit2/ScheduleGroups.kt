package app.transit2

import com.belsanex.tmbmobile.models.transportInfo.LineStopScheduleGroupVO

/** The Kotlin (extension) form of LineScheduleMappingsKt.allSchedulesEmpty (a Java file): some group, and none with schedules. */
fun List<LineStopScheduleGroupVO>.allSchedulesEmpty(): Boolean = LineScheduleMappingsKt.allSchedulesEmpty(this)

/** Whether any of the groups has a schedule to show. */
fun hasSchedules(groups: List<LineStopScheduleGroupVO>): Boolean = groups.any { it.schedules.isNotEmpty() }
