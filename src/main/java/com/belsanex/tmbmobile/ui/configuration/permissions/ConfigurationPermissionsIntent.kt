package com.belsanex.tmbmobile.ui.configuration.permissions

/**
 * What the permissions settings screen asks of PermissionsViewModel: the list of permissions read
 * from the device, and one permission whose granted status changed.
 */
sealed class ConfigurationPermissionsIntent {
    data class SetPermissions(val permissions: List<ConfigurationPermissionsBO>) : ConfigurationPermissionsIntent()

    data class UpdatePermission(val permission: ConfigurationPermissionsBO) : ConfigurationPermissionsIntent()
}
