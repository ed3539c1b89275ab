/*
 * Forwards each extension to the JotmbeSuscriptionKt static method of the same name, with the
 * receiver as the first argument; Java sees these as static members of
 * JotmbeSubscriptionExtensions.
 */
@file:JvmName("JotmbeSubscriptionExtensions")

package com.melnenex.domain.usecase.models.subscriptions.jotmbe

// The Kotlin (extension) form of JotmbeSuscriptionKt's members, which the Kotlin screens and view
// models import by these names.

fun JotmbeSubscriptionBO.addNotificationInterval(interval: JotmbeSubscriptionAlertIntervalBO) =
    JotmbeSuscriptionKt.addNotificationInterval(this, interval)

/**
 * Nullable result: callers must handle a position that yields no interval.
 */
fun JotmbeSubscriptionBO.getNotificationIntervalAtPosition(position: Int): JotmbeSubscriptionAlertIntervalBO? =
    JotmbeSuscriptionKt.getNotificationIntervalAtPosition(this, position)

fun JotmbeSubscriptionBO.hasSubscriptionAlertsEnabled(): Boolean = JotmbeSuscriptionKt.hasSubscriptionAlertsEnabled(this)

fun JotmbeSubscriptionBO.removeInterval(position: Int) = JotmbeSuscriptionKt.removeInterval(this, position)

fun JotmbeSubscriptionBO.setAllTimeSchedule() = JotmbeSuscriptionKt.setAllTimeSchedule(this)

fun JotmbeSubscriptionBO.setDayEnabled(day: String, enabled: Boolean) = JotmbeSuscriptionKt.setDayEnabled(this, day, enabled)

fun JotmbeSubscriptionBO.setDefaultSchedule() = JotmbeSuscriptionKt.setDefaultSchedule(this)

/**
 * The interval comes before the position, as in the static method.
 */
fun JotmbeSubscriptionBO.updateNotificationInterval(interval: JotmbeSubscriptionAlertIntervalBO, position: Int) =
    JotmbeSuscriptionKt.updateNotificationInterval(this, interval, position)

/**
 * Returns Boolean? while the alert overload below returns Boolean; Kotlin picks between them by
 * receiver type.
 */
fun JotmbeSubscriptionBO.isDayEnabled(day: String): Boolean? = JotmbeSuscriptionKt.isDayEnabled(this, day)

fun JotmbeSubscriptionBO.isScheduleAllTime(): Boolean = JotmbeSuscriptionKt.isScheduleAllTime(this)

/**
 * Makes the same call as the two-argument top-level function in JotmbeSubscriptionAlerts.kt.
 */
fun JotmbeSubscriptionBO.setAlertSubscriptionEnabledAndSetDefaultNotifications(enabled: Boolean) =
    JotmbeSuscriptionKt.setAlertSubscriptionEnabledAndSetDefaultNotifications(this, enabled)

/**
 * Recomputed through getAppPushAlert on every read; callers must handle null.
 */
val JotmbeSubscriptionBO.appPushAlert: JotmbeSubscriptionAlertBO? get() = JotmbeSuscriptionKt.getAppPushAlert(this)

fun JotmbeSubscriptionAlertBO.isDayEnabled(day: String): Boolean = JotmbeSuscriptionKt.isDayEnabled(this, day)
