package com.melnenex.domain.usecase.models.transportInfo

import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO

/**
 * The Kotlin-callable forms of LineStopKt's stop checks (a Java file) that the stop details screen
 * and its view model import, and the metro waiting-time lookups they read the stop's times with.
 */
fun LineStopBO.isBusTmbOrAmb(): Boolean = LineStopKt.isBusTmbOrAmb(this)

fun LineStopBO.isFgc(): Boolean = LineStopKt.isFgc(this)

fun LineStopBO.isRodalies(): Boolean = LineStopKt.isRodalies(this)

fun LineStopBO.isTram(): Boolean = LineStopKt.isTram(this)

fun LineStopBO.resetLines() = LineStopKt.resetLines(this)

fun LineStopBO.canReceivedSubscriptionAlerts(): Boolean = LineStopKt.canReceivedSubscriptionAlerts(this)

fun LineStopBO.isAlertSubscriptionEnabled(): Boolean = LineStopKt.isAlertSubscriptionEnabled(this)

fun LineStopBO.getIJotmbeSubscription(): IJotmbeSubscriptionBO = LineStopKt.getIJotmbeSubscription(this)

// The screen reads these checks as properties.
val LineStopBO.isBus: Boolean get() = LineStopKt.isBus(this)

val LineStopBO.isBusStop: Boolean get() = LineStopKt.isBusStop(this)

val LineStopBO.isMetroStationAccesible: Boolean get() = LineStopKt.isMetroStationAccesible(this)

/** The line's stations whose code is the given stop code (as the waiting-times response numbers it). */
fun MetroTimeLineBO.getWaitingTimeStations(stationCode: String): List<MetroTimeStationBO> =
    stations.filter { it.stationCode.toString() == stationCode }

/** Every journey of the given stations, in order. */
fun List<MetroTimeStationBO>.getMetroTimeJourneys(): List<MetroTimeJourneyBO> =
    flatMap { it.metroTimeJourneys }
