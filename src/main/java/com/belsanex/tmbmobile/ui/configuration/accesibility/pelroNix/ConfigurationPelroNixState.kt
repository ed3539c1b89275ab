/*
 * Immutable screen state: a loading flag and whether driver notification is on.
 */
package com.belsanex.tmbmobile.ui.configuration.accesibility.pelroNix

import androidx.annotation.Keep

/**
 * Both flags default to false.
 */
@Keep
data class ConfigurationPelroNixState(
    val isLoading: Boolean = false,
    val driverNotificationActive: Boolean = false,
)
