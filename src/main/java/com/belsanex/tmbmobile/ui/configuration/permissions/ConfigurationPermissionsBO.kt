/*
 * One permission row: its type, an Int title and description, and a mutable granted flag, made
 * Serializable.
 */
package com.belsanex.tmbmobile.ui.configuration.permissions

import androidx.annotation.Keep
import permission.PermissionType
import java.io.Serializable

@Keep
data class ConfigurationPermissionsBO(
	val type: PermissionType,
	val title: Int,
	val description: Int,
	var granted: Boolean
) : Serializable
