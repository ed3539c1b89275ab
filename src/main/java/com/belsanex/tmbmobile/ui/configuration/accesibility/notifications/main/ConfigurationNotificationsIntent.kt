/*
 * Lists each request the accessibility notification screens send to their view model: twelve
 * on/off settings that each carry a Boolean, one next-bus proximity that carries an Int, and
 * fourteen events that carry no data.
 */
package com.belsanex.tmbmobile.ui.configuration.accesibility.notifications.main

/**
 * What the accessibility notification screens ask of ConfigurationNotificationsViewModel: each
 * notification switched on or off, the next-bus proximity chosen, and the screen events after
 * which it reads the stored values back.
 */
sealed class ConfigurationNotificationsIntent {
    /**
     * These are data classes, so two intents for the same setting with the same flag are equal.
     * The twelve differ only in which setting they name, and true means on.
     */
    data class OnSetAccesibilityNotificationsActive(val isActive: Boolean) : ConfigurationNotificationsIntent()
    data class OnSetAccesibilityVibrationActive(val isActive: Boolean) : ConfigurationNotificationsIntent()
    data class OnSetBusNotDetectedActive(val isActive: Boolean) : ConfigurationNotificationsIntent()
    data class OnSetFarBusActive(val isActive: Boolean) : ConfigurationNotificationsIntent()
    data class OnSetFarOpenDoorsBusActive(val isActive: Boolean) : ConfigurationNotificationsIntent()
    data class OnSetFarCloseDoorsBusActive(val isActive: Boolean) : ConfigurationNotificationsIntent()
    data class OnSetNearBusActive(val isActive: Boolean) : ConfigurationNotificationsIntent()
    data class OnSetNearStoppedBusActive(val isActive: Boolean) : ConfigurationNotificationsIntent()
    data class OnSetNearOpenDoorsBusActive(val isActive: Boolean) : ConfigurationNotificationsIntent()
    data class OnSetNearCloseDoorsBusActive(val isActive: Boolean) : ConfigurationNotificationsIntent()
    data class OnSetNowNotDetectedBusActive(val isActive: Boolean) : ConfigurationNotificationsIntent()
    data class OnSetStoppedFarBusActive(val isActive: Boolean) : ConfigurationNotificationsIntent()
    /**
     * The only intent that carries a number; nothing here limits its range, so any check is up to
     * the receiver.
     */
    data class OnSetNextBusProximity(val value: Int) : ConfigurationNotificationsIntent()

    /**
     * These are objects, so each event is one shared instance that can be matched with is or ==.
     */
    object OnBackPressed : ConfigurationNotificationsIntent()
    object OnCancel : ConfigurationNotificationsIntent()
    object OnClose : ConfigurationNotificationsIntent()
    object OnConfirm : ConfigurationNotificationsIntent()
    object OnDismiss : ConfigurationNotificationsIntent()
    object OnOpenProximityScreen : ConfigurationNotificationsIntent()
    object OnOpenTypeScreen : ConfigurationNotificationsIntent()
    object OnOpenWarningScreen : ConfigurationNotificationsIntent()
    object OnPause : ConfigurationNotificationsIntent()
    object OnRefresh : ConfigurationNotificationsIntent()
    object OnResume : ConfigurationNotificationsIntent()
    object OnRetry : ConfigurationNotificationsIntent()
    object OnStart : ConfigurationNotificationsIntent()
    object OnStop : ConfigurationNotificationsIntent()
}
