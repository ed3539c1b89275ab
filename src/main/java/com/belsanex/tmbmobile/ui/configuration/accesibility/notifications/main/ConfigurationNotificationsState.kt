/*
 * Immutable screen state for notification settings: a loading flag, nullable on/off flags for
 * vibration and each bus situation, and a nullable next-bus proximity number.
 */
package com.belsanex.tmbmobile.ui.configuration.accesibility.notifications.main

import androidx.annotation.Keep

/**
 * Every field has a default, so a no-argument instance has loading off, every flag false and
 * proximity 0, not null.
 */
@Keep
data class ConfigurationNotificationsState(
    val isLoading: Boolean = false,

    val setAccesibilityNotificationsActive: Boolean? = false,
    val setAccesibilityVibrationActive: Boolean? = false,
    val setBusNotDetectedActive: Boolean? = false,
    val setFarBusActive: Boolean? = false,
    val setStoppedFarBusActive: Boolean? = false,
    val setFarOpenDoorsBusActive: Boolean? = false,
    val setFarCloseDoorsBusActive: Boolean? = false,
    val setNearBusActive: Boolean? = false,
    val setNearStoppedBusActive: Boolean? = false,
    val setNearOpenDoorsBusActive: Boolean? = false,
    val setNearCloseDoorsBusActive: Boolean? = false,
    val setNowNotDetectedBusActive: Boolean? = false,

    val setNextBusProximity: Int? = 0,
)
