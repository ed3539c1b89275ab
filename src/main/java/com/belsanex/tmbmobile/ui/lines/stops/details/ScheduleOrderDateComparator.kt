/*
 * Orders stop schedules by ascending orderDate using compareValues, which places a null date
 * before any non-null date.
 */
package com.belsanex.tmbmobile.ui.lines.stops.details

import com.belsanex.tmbmobile.models.transportInfo.LineStopScheduleVO

class ScheduleOrderDateComparator : Comparator<LineStopScheduleVO> {
    override fun compare(o1: LineStopScheduleVO, o2: LineStopScheduleVO): Int {
        return compareValues(o1.orderDate, o2.orderDate)
    }
}
