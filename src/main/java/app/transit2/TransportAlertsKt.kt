/*
 * Turns domain alert objects into view groups keyed by alert type, and reshapes bus alert groups
 * for display. Each builder fills a LinkedHashMap, so groups come out in insertion order (METRO
 * before METRO_STATION), and it returns an empty list when no type had alerts.
 * removeBusAlertsForLine changes the given view objects in place. mergeBusAndStopAlerts builds
 * copies, using the way/stop checks below to decide which bus alerts move into the BUS_STOP group.
 */
@file:JvmName("TransportAlertsKt")

package app.transit2

import app.transport.alerts.MetroAlertUtils
import com.belsanex.tmbmobile.models.transportInfo.AlertTypeVO
import com.belsanex.tmbmobile.models.transportInfo.BusAlertVO
import com.belsanex.tmbmobile.models.transportInfo.MetroAlertVO
import com.melnenex.domain.usecase.models.transportInfo.AffectedLineBO
import com.melnenex.domain.usecase.models.transportInfo.AffectedLineWayBO
import com.melnenex.domain.usecase.models.transportInfo.BusAlertBO
import com.melnenex.domain.usecase.models.transportInfo.BusBO
import com.melnenex.domain.usecase.models.transportInfo.LineBO
import com.melnenex.domain.usecase.models.transportInfo.MetroAlertBO
import com.melnenex.domain.usecase.models.transportInfo.MetroBO

internal fun List<BusAlertVO>.removeBusAlertsForLine(
  busLineCode: String,
): List<BusAlertVO> =
  apply {
    // Each group's busAlerts is replaced with a filtered copy, and apply hands back the same
    // receiver list, so callers holding these view objects see the change.
    forEach { vo ->
      vo.busAlerts =
        vo.busAlerts.toMutableList().also {
          it.removeIf { bo -> bo.hasNoMatchingLine(busLineCode) }
        }
    }
  }

/**
 * An alert with null affectedLines counts as having no match and is removed. Matching compares
 * lineId as text, so lineId 7 matches busLineCode "7" but not "07".
 */
private fun BusAlertBO.hasNoMatchingLine(busLineCode: String): Boolean =
  affectedLines?.none { it.lineId.toString() == busLineCode } ?: true

/**
 * Moves bus alerts that affect specific stops into the bus-stop group,
 * adding that group when it had no alerts of its own.
 */
internal fun List<BusAlertVO>.mergeBusAndStopAlerts(): List<BusAlertVO> {
  // With no BUS group there is nothing to move, and the elvis at the end returns the receiver
  // unchanged.
  val busVO = find { it.type == AlertTypeVO.BUS }
  // A missing stop group is replaced by an empty default, so the code below can treat both cases
  // alike.
  val stopVO = find { it.type == AlertTypeVO.BUS_STOP } ?: BusAlertVO(AlertTypeVO.BUS_STOP, emptyList())
  return busVO?.let { bus ->
    val busWithWays = bus.busAlerts.filter { it.hasAffectedWays() }
    val busWithoutWays = bus.busAlerts.filterNot { it.hasAffectedWays() }
    val stopAlerts = stopVO.busAlerts.toMutableList()

    // Only codes not already in the stop group are added, which avoids duplicates there. The bus
    // group still drops every alert that has ways, duplicate or not.
    stopAlerts.addAll(
      busWithWays.filter { bo -> stopAlerts.none { it.code == bo.code } },
    )

    val newBusVO = bus.copy(busAlerts = busWithoutWays)
    val newStopVO = stopVO.copy(busAlerts = stopAlerts)
    // Existing BUS and BUS_STOP entries are swapped for the new copies in place, which keeps the
    // original group order.
    val newAlerts =
      map {
        when (it.type) {
          AlertTypeVO.BUS -> newBusVO
          AlertTypeVO.BUS_STOP -> newStopVO
          else -> it
        }
      }
    when {
      // When the stop group started with no alerts, newStopVO is appended after all other groups.
      // For example, [BUS] becomes [BUS, BUS_STOP].
      stopVO.busAlerts.isEmpty() -> newAlerts + newStopVO
      else -> newAlerts
    }
  } ?: this
}

/**
 * A line qualifies only if at least one of its ways lists at least one stop. Ways that have no
 * stops do not count.
 */
internal fun List<AffectedLineBO>.hasLinesWithWays() = any { !it.ways.isNullOrEmpty() && it.ways!!.hasWaysWithStops() }

internal fun List<AffectedLineWayBO>.hasWaysWithStops() = any { !it.stops.isNullOrEmpty() }

/**
 * This is true only when some affected line has a way with stops. It is the test that sends an
 * alert to the stop group.
 */
internal fun BusAlertBO.hasAffectedWays() = !affectedLines.isNullOrEmpty() && affectedLines!!.hasLinesWithWays()

/**
 * This yields at most one BUS group, or an empty list when the bus has no alerts.
 */
internal fun BusBO.busToAlerts(): List<BusAlertVO> =
  linkedMapOf<AlertTypeVO, List<BusAlertBO>>().apply {
    if (hasAlerts()) {
      put(AlertTypeVO.BUS, alerts)
    }
  }
    .run {
      when {
        isNotEmpty() -> map { (alertType, busAlerts) -> BusAlertVO(alertType, busAlerts) }
        else -> emptyList()
      }
    }

internal fun LineBO.lineToBusAlerts(): List<BusAlertVO> =
  linkedMapOf<AlertTypeVO, List<BusAlertBO>>().apply {
    if (busAlerts.isNotEmpty()) {
      put(AlertTypeVO.BUS, busAlerts)
    }
  }
    .run {
      when {
        isNotEmpty() -> map { (alertType, busAlerts) -> BusAlertVO(alertType, busAlerts) }
        else -> emptyList()
      }
    }

internal fun List<BusAlertBO>.busListToAlerts(): List<BusAlertVO> =
  linkedMapOf<AlertTypeVO, List<BusAlertBO>>().apply {
    if (this@busListToAlerts.isNotEmpty()) {
      put(AlertTypeVO.BUS, this@busListToAlerts)
    }
  }
    .run {
      when {
        isNotEmpty() -> map { (alertType, busAlerts) -> BusAlertVO(alertType, busAlerts) }
        else -> emptyList()
      }
    }

internal fun LineBO.lineToMetroAlerts(): List<MetroAlertVO> =
  linkedMapOf<AlertTypeVO, List<MetroAlertBO>>().apply {
    // METRO is inserted before METRO_STATION, so circulation alerts are listed first.
    if (MetroAlertUtils.hasCirculationMetroAlerts(this@lineToMetroAlerts)) {
      put(AlertTypeVO.METRO, MetroAlertUtils.getCirculationMetroAlerts(this@lineToMetroAlerts) as List<MetroAlertBO>)
    }
    if (MetroAlertUtils.hasNonCirculationMetroAlerts(this@lineToMetroAlerts)) {
      put(AlertTypeVO.METRO_STATION, MetroAlertUtils.getNonCirculationStationAlerts(this@lineToMetroAlerts) as List<MetroAlertBO>)
    }
  }
    .run {
      when {
        isNotEmpty() -> map { (alertType, alerts) -> MetroAlertVO(alertType, alerts) }
        else -> emptyList()
      }
    }

internal fun MetroBO.metroToAlerts(): List<MetroAlertVO> =
  linkedMapOf<AlertTypeVO, List<MetroAlertBO>>().apply {
    if (hasLineAlerts()) {
      put(AlertTypeVO.METRO, MetroAlertUtils.getCirculationAlerts(this@metroToAlerts) as List<MetroAlertBO>)
    }
    if (hasStationsAlerts()) {
      put(AlertTypeVO.METRO_STATION, MetroAlertUtils.getNonCirculationAlerts(this@metroToAlerts) as List<MetroAlertBO>)
    }
  }
    .run {
      when {
        isNotEmpty() -> map { (alertType, alerts) -> MetroAlertVO(alertType, alerts) }
        else -> emptyList()
      }
    }

/**
 * The alerts are split into two parts by isCirculationAlteration, keeping their original order.
 * For example, two circulation alerts and no others give a single METRO group, with no
 * METRO_STATION entry.
 */
internal fun List<MetroAlertBO>.splitMetroAlerts(): List<MetroAlertVO> {
  val circulationAlerts = mutableListOf<MetroAlertBO>()
  val nonCirculationAlerts = mutableListOf<MetroAlertBO>()
  forEach {
    if (it.isCirculationAlteration()) {
      circulationAlerts.add(it)
    } else {
      nonCirculationAlerts.add(it)
    }
  }
  return linkedMapOf<AlertTypeVO, List<MetroAlertBO>>()
    .apply {
      if (circulationAlerts.isNotEmpty()) {
        put(AlertTypeVO.METRO, circulationAlerts)
      }
      if (nonCirculationAlerts.isNotEmpty()) {
        put(AlertTypeVO.METRO_STATION, nonCirculationAlerts)
      }
    }
    .run {
      when {
        isNotEmpty() -> map { (alertType, alerts) -> MetroAlertVO(alertType, alerts) }
        else -> emptyList()
      }
    }
}

/**
 * A non-empty list becomes one BUS_STOP group, and an empty list yields no groups.
 */
internal fun List<BusAlertBO>.stopListToBusAlerts(): List<BusAlertVO> =
  linkedMapOf<AlertTypeVO, List<BusAlertBO>>().apply {
    if (this@stopListToBusAlerts.isNotEmpty()) {
      put(AlertTypeVO.BUS_STOP, this@stopListToBusAlerts)
    }
  }
    .run {
      when {
        isNotEmpty() -> map { (alertType, BusAlerts) -> BusAlertVO(alertType, BusAlerts) }
        else -> emptyList()
      }
    }
