package com.belsanex.tmbmobile.ui.configuration.accesibility.cyvaZo

import androidx.annotation.Keep

/**
 * @property isLoading indicates if a process is on process in background
 * @property cyvaZoActive if the request bus ramp notification is active
 *
 * Holds the immutable state of the UI.
 */
@Keep
data class ConfigurationCyvaZoState(
	val isLoading: Boolean = false,
	val cyvaZoActive: Boolean = false,
	val showCyvaZo: Boolean = false
)
