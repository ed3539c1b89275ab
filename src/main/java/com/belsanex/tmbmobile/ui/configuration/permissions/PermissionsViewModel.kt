/*
 * Keeps a private copy of the permission list and republishes it to the state after each change.
 * SetPermissions replaces the whole list. UpdatePermission swaps in the given item for every entry
 * of the same type, so an unknown type leaves the list unchanged.
 */
package com.belsanex.tmbmobile.ui.configuration.permissions

import app.base.BaseViewModel

class PermissionsViewModel :
	BaseViewModel<ConfigurationPermissionsState, ConfigurationPermissionsIntent, ConfigurationPermissionsEffect>(
		ConfigurationPermissionsState()
	) {

	private var permissions: List<ConfigurationPermissionsBO> = emptyList()

	override fun handleIntent(intent: ConfigurationPermissionsIntent) {
		when (intent) {
			is ConfigurationPermissionsIntent.SetPermissions -> setPermissions(intent.permissions)
			is ConfigurationPermissionsIntent.UpdatePermission -> updatePermission(intent.permission)
		}
	}

	private fun setPermissions(permissions: List<ConfigurationPermissionsBO>) {
		this.permissions = permissions
		updateState { withPermissions(permissions) }
	}

	private fun updatePermission(bo: ConfigurationPermissionsBO) {
		permissions = permissions.map { if (it.type == bo.type) bo else it }
		// The qualified name picks the view model's list; unqualified, it would resolve to the
		// state receiver's nullable permissions inside this lambda.
		updateState { withPermissions(this@PermissionsViewModel.permissions) }
	}

	private companion object {
		fun ConfigurationPermissionsState.withPermissions(
			permissions: List<ConfigurationPermissionsBO>
		) = copy(permissions = permissions)
	}
}
