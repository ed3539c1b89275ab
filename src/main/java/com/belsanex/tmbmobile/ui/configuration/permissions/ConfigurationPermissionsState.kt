package com.belsanex.tmbmobile.ui.configuration.permissions

import androidx.annotation.Keep

/**
 * @property isLoading indicates if a process is on process in background
 * @property permissions list of permissions with their granted status
 *
 * Holds the state of the UI.
 */
@Keep
data class ConfigurationPermissionsState(
	val isLoading: Boolean = false,
	val permissions: List<ConfigurationPermissionsBO>? = null
)
