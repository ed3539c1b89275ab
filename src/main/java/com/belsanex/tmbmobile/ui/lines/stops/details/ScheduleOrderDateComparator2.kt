/*
 * Orders stop schedules by ascending orderDate, the same way as ScheduleOrderDateComparator, and
 * is applied here to the schedules of the other lines.
 */
package com.belsanex.tmbmobile.ui.lines.stops.details

import com.belsanex.tmbmobile.models.transportInfo.LineStopScheduleVO

class ScheduleOrderDateComparator2 : Comparator<LineStopScheduleVO> {
    override fun compare(o1: LineStopScheduleVO, o2: LineStopScheduleVO): Int {
        return compareValues(o1.orderDate, o2.orderDate)
    }
}
