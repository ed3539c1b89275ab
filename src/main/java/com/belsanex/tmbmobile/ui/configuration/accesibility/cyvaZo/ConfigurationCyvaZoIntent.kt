package com.belsanex.tmbmobile.ui.configuration.accesibility.cyvaZo

/**
 * What the bus-ramp request settings ask of CyvaZoViewModel: switch the notification on or off,
 * show the stored value again on dismiss, and read whether the option is shown on confirm.
 */
sealed class ConfigurationCyvaZoIntent {
    data class SetCyvaZoNotificationActive(val active: Boolean) : ConfigurationCyvaZoIntent()

    object Dismiss : ConfigurationCyvaZoIntent()

    object Confirm : ConfigurationCyvaZoIntent()
}
