/*
 * Extension functions that turn bus arrival data into line filter chips and arrival rows.
 * buildLineFilters merges entries by line name, ranks them with assignLineOrder and can preselect
 * the best-ranked one. markSelectedLine moves the selection to another line. filterTimesByLine
 * flattens the chosen line's times into rows sorted by arrival, and the text helpers format each
 * row's arrival.
 */
package app.transit2

import android.content.Context
import android.text.TextUtils
import app.resources.ResourceIds2
import app.text.DateHelper
import com.belsanex.tmbmobile.models.transportInfo.TimeFilterVO
import com.belsanex.tmbmobile.models.transportInfo.TransportTimeVO
import com.melnenex.domain.usecase.models.transportInfo.BusTimeBusLineBO
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO

fun List<TimeFilterVO>.markSelectedLine(
    busTimeFilter: TimeFilterVO
): List<TimeFilterVO> {

    // Each item is copied rather than mutated, and every item whose name equals the filter's name
    // ends up selected.
    return map {
        if (it.lineName == busTimeFilter.lineName) {
            it.copy(selected = true)
        } else {
            it.copy(selected = false)
        }
    }
}

/**
 * minBy keeps the first minimum, so ties resolve to the earliest index; for example, orders 3, 1,
 * 1 give index 1.
 */
fun List<TimeFilterVO>.findMinOrderIndex(): Int {
    return withIndex()
        .minBy { it.value.order }
        .index
}

// Ranks lines by their name prefix; digit-only names sit between "X" and "N"
fun List<TimeFilterVO>.assignLineOrder(): List<TimeFilterVO> {
    // Mutates the items in place and returns the same list; for example, "D20" gets 1, "55" gets 5
    // and "N12" gets 6.
    forEach { line ->
        line.order = when {
            line.lineName.startsWith("D") -> 1
            line.lineName.startsWith("H") -> 2
            line.lineName.startsWith("V") -> 3
            line.lineName.startsWith("X") -> 4
            TextUtils.isDigitsOnly(line.lineName) -> 5
            line.lineName.startsWith("N") -> 6
            else -> 7
        }
    }
    return this
}

fun TransportTimeVO.formatArrivalTime(): String {
    return DateHelper.formatTimeMillis(arrivalTime.time)
}

fun TransportTimeVO.getArrivalText(context: Context): String {
    val text = DateHelper.formatElapsed(
        arrivalTime,
        globalTime,
        context
    )
    // Only an exact "0 min" result is replaced by the arriving text.
    return if (text == "0 min") context.getString(ResourceIds2.bus_time_arriving) else text
}

fun BusTimeBusLineBO.toTransportTimes(): List<TransportTimeVO> {

    // Yields one row per time entry, with missing colors defaulting to 0.
    return times.map {
        TransportTimeVO(
            transitNamespaceType = TransitNamespaceTypeBO.bus,
            lineName = lineName,
            lineDestination = lineDestination,
            arrivalTime = it.arrivalTime,
            globalTime = globalTime,
            color = color ?: 0,
            textColor = textColor ?: 0,
            teoricTime = it.teoricTime
        )
    }
}

fun List<BusTimeBusLineBO>.filterTimesByLine(
    filter: TimeFilterVO
): List<TransportTimeVO> {

    // Merges the times of every entry sharing the line name before sorting them chronologically.
    return this
        .filter { it.lineName == filter.lineName }
        .flatMap { it.toTransportTimes() }
        .sortedBy { it.arrivalTime }
}

fun List<BusTimeBusLineBO>.buildLineFilters(
    selectFirst: Boolean
): List<TimeFilterVO> {

    // The linked map keeps first-seen order, so input order decides the list before ranking.
    val map = linkedMapOf<String, TimeFilterVO>()
    val lineNames = mutableListOf<String>()

    forEachIndexed { index, bus ->

        val lineName = bus.lineName
        // Line codes that are not numeric become 0.
        val lineId = bus.lineCode.toIntOrNull() ?: 0

        lineNames.add(bus.lineName)
        val existing = map[lineName]

        // On a repeated name the first entry's code and colors are kept; only the selected flag is
        // rewritten.
        if (existing != null) {

            existing.color = existing.color
            existing.textColor = existing.textColor
            existing.selected = index == 0

        } else {

            map[lineName] = TimeFilterVO(
                transitNamespaceType = TransitNamespaceTypeBO.bus,
                lineName = lineName,
                lineCode = lineId,
                color = bus.color ?: 0,
                textColor = bus.textColor ?: 0,
                selected = false,
                order = 0
            )
        }
    }

    val result = map.values.toList().assignLineOrder()

    // For lines "V5", "D20" and "55" ranked 3, 1 and 5, index 1 ("D20") is selected.
    if (selectFirst) {
        val firstIndex = result.findMinOrderIndex()
        result[firstIndex].selected = true
    }

    return result
}
