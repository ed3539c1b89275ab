package com.belsanex.tmbmobile.ui.configuration.accesibility.pelroNix

/**
 * What the driver-notification settings ask of ConfigurationPelroNixViewModel: switch the
 * notification on or off, or (on dismiss) show the stored value again.
 */
sealed class ConfigurationPelroNixIntent {
    data class SetDriverNotificationActive(val active: Boolean) : ConfigurationPelroNixIntent()

    object Dismiss : ConfigurationPelroNixIntent()
}
