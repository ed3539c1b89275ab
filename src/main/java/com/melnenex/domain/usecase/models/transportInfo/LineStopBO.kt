/*
 * Holds one stop on one transit line, pairing fixed route data from the constructor with mutable
 * data filled in later, such as entrances, waiting times, alerts, elevators, transfers and a
 * notification subscription. Assigning lines recomputes mainLine from lineCode, so mainLine stays
 * null until lines or mainLine itself is assigned. The subscription setters and
 * hasNotificationEnabled all work on jotmbeSubscription.
 */
package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionBO
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO
import java.io.Serializable

@Keep
data class LineStopBO(
    var transitNamespace: TransitNamespaceTypeBO,
    val lineName: String,
    val destination: String,
    val lineRouteId : String,
    val code: String,
    val directionId: Long,
    val elementName: String,
    val picture: String,
    val order: Int,
    val idDayType: Int,
    val idDayRepresentedType: Int,
    val accesibility: Int,
    var color: Int?,
    val location: LocationBO?,
    val lineCode: String,
    val schedules: List<String>,
    val transitNameSpaceElement: TransitNamespaceTypeBO,
    val routeId: String
) : Serializable {

    // Setting the lines also picks the one whose code matches lineCode as the main line
    var lines: List<LineBO> = emptyList()
    set(value) {
        field = value
        // The field is stored first so find searches the new list; find returns the first line
        // whose code matches and null when none does, so mainLine is cleared rather than kept
        // stale.
        mainLine = lines.find { it.code == lineCode }
    }

    var metroStationEntrances: List<MetroEntranceBO> = emptyList()
    var metroStationWaitingTimes: List<MetroTimeJourneyBO>? = null
    var metroStationAlerts: List<MetroAlertBO>? = null
    var metroLineAlerts: List<MetroAlertBO>? = null
    var metroStationElevators: MetroStationElevatorsStationBO? = null
    var trainWaitingTimes: List<TrainTimeBO> = emptyList()
    var busWaitingTimes: List<BusTimeBusLineBO>? = null
    var busAlerts: List<BusAlertBO>? = null
    var jotmbeSubscription: JotmbeSubscriptionBO? = null
    var mainLine: LineBO? = null
    var stopTransfers: List<CoreStopTransferBO> = emptyList()
    var transfersForLineDetail: List<CoreStopTransferBO> = emptyList()
    var lineTransfers: List<CoreLineTransferBO> = emptyList()
    var hasScheduleOrWaitingTimes: Boolean = false

    var lineOrder: Int = 0
    var lineOrderFamily: Int = 0
    var textColor: Int = 0

    fun removeSubscription() {
        jotmbeSubscription = null
    }

    fun setSubscription(subscription: JotmbeSubscriptionBO) {
        jotmbeSubscription = subscription
    }

    /**
     * True only when a subscription exists and its alerts are present and non-empty; a
     * subscription with null or empty alerts gives false.
     */
    fun hasNotificationEnabled() = jotmbeSubscription?.alerts?.isNullOrEmpty()?.not() ?: false
}
