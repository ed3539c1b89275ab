/*
 * Forwards each call to a static method of JotmbeSuscriptionKt or JotmbeSubscriptionContainerKt,
 * passing the receiver first and the other arguments in order; nothing is computed here, and Java
 * sees these as static members of JotmbeSubscriptionContainerExtensions.
 */
@file:JvmName("JotmbeSubscriptionContainerExtensions")

package com.melnenex.domain.usecase.models.subscriptions.jotmbe

import com.melnenex.domain.repositories.models.transit.LineDTO
import com.melnenex.domain.usecase.models.transportInfo.BusDataBO
import com.melnenex.domain.usecase.models.transportInfo.LineBO
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import com.melnenex.domain.usecase.models.transportInfo.MetroDataBO

// The Kotlin (extension) form of JotmbeSubscriptionContainerKt's and JotmbeSuscriptionKt's list
// members, which the subscriptions use case imports by these names.

fun List<JotmbeSubscriptionBO>.hasLinesSubscriptions(): Boolean = JotmbeSuscriptionKt.hasLinesSubscriptions(this)

fun List<JotmbeSubscriptionBO>.hasStopsSubscriptions(): Boolean = JotmbeSuscriptionKt.hasStopsSubscriptions(this)

/**
 * A getter with no backing field, so every read calls getLinesSubscriptions again; keep the result
 * in a local when it is read in a loop.
 */
val List<JotmbeSubscriptionBO>.linesSubscriptions: List<JotmbeSubscriptionBO>
    get() = JotmbeSuscriptionKt.getLinesSubscriptions(this)

/**
 * Recomputed on each read, like linesSubscriptions.
 */
val List<JotmbeSubscriptionBO>.stopSubscriptions: List<JotmbeSubscriptionBO>
    get() = JotmbeSuscriptionKt.getStopSubscriptions(this)

fun JotmbeSubscriptionContainerBO.hasSubscriptions(): Boolean = JotmbeSubscriptionContainerKt.hasSubscriptions(this)

/**
 * No declared return type, so it takes whatever mapBusAlerts returns, and a change to that
 * method's result changes this signature.
 */
fun JotmbeSubscriptionContainerBO.mapBusAlerts(alertData: BusDataBO) = JotmbeSubscriptionContainerKt.mapBusAlerts(this, alertData)

fun JotmbeSubscriptionContainerBO.mapMetroAlerts(alertData: MetroDataBO) = JotmbeSubscriptionContainerKt.mapMetroAlerts(this, alertData)

/**
 * Not an extension: callers pass lines and subscriptions explicitly, in this order.
 */
fun mapSubscriptionsLinesToBO(lines: List<LineDTO>, subscriptions: List<JotmbeSubscriptionBO>): List<LineBO> =
    JotmbeSubscriptionContainerKt.mapSubscriptionsLinesToBO(lines, subscriptions)

fun mapSubscriptionsLineStops(stops: List<LineStopBO>, subscriptions: List<JotmbeSubscriptionBO>): List<LineStopBO> =
    JotmbeSubscriptionContainerKt.mapSubscriptionsLineStops(stops, subscriptions)

fun JotmbeSubscriptionTransportElementTypeBO.toTransitNamespaceString(): String =
    JotmbeSubscriptionContainerKt.toTransitNamespaceString(this)

// The line details view model's lookups:

fun JotmbeSubscriptionContainerBO.getSubscriptionsForLine(line: LineBO): JotmbeSubscriptionBO? =
    JotmbeSubscriptionContainerKt.getSubscriptionsForLine(this, line)

/**
 * The result is nullable, so callers must handle a stop for which no subscription comes back.
 */
fun JotmbeSubscriptionContainerBO.getSubscriptionsForStop(lineStop: LineStopBO): JotmbeSubscriptionBO? =
    JotmbeSubscriptionContainerKt.getSubscriptionsForStop(this, lineStop)

// The alerts screen's (MiteRelViewModel) lookups:

fun JotmbeSubscriptionContainerBO.hasAlertsLinesSubscriptions(): Boolean = JotmbeSubscriptionContainerKt.hasAlertsLinesSubscriptions(this)

fun JotmbeSubscriptionContainerBO.hasAlertsStopsSubscriptions(): Boolean = JotmbeSubscriptionContainerKt.hasAlertsStopsSubscriptions(this)

/**
 * Takes and returns the interface type, so any IJotmbeSubscriptionBO implementation can be passed
 * in.
 */
fun JotmbeSubscriptionContainerBO.getOriginalSubscription(subscription: IJotmbeSubscriptionBO): IJotmbeSubscriptionBO? =
    JotmbeSubscriptionContainerKt.getOriginalSubscription(this, subscription)

/**
 * These checks work on a single subscription rather than the container and are forwarded the same
 * way.
 */
fun JotmbeSubscriptionBO.isMetroSubscription(): Boolean = JotmbeSuscriptionKt.isMetroSubscription(this)

fun JotmbeSubscriptionBO.isBusSubscription(): Boolean = JotmbeSuscriptionKt.isBusSubscription(this)

fun JotmbeSubscriptionBO.isBadSubscription(): Boolean = JotmbeSuscriptionKt.isBadSubscription(this)
