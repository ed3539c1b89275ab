package com.belsanex.tmbmobile.ui.configuration.permissions

import com.belsanex.tmbmobile.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import permission.PermissionType

/**
 * The permissions settings screen's view model, as the app's Koin graph builds it: a permission
 * whose status changed replaces the listed entry of its type, and a type not listed is not added.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PermissionsViewModelTest {
    @Test
    fun updatedPermissionReplacesItsTypeOnly() {
        val viewModel = GlobalContext.get().get<PermissionsViewModel>()
        val location = ConfigurationPermissionsBO(PermissionType.LOCATION, R.string.app_name, R.string.app_name, false)
        val camera = ConfigurationPermissionsBO(PermissionType.CAMERA, R.string.app_name, R.string.app_name, false)
        viewModel.handleIntent(ConfigurationPermissionsIntent.SetPermissions(listOf(location, camera)))

        viewModel.handleIntent(ConfigurationPermissionsIntent.UpdatePermission(camera.copy(granted = true)))
        viewModel.handleIntent(ConfigurationPermissionsIntent.UpdatePermission(
            ConfigurationPermissionsBO(PermissionType.NEARBY_DEVICES, R.string.app_name, R.string.app_name, true)))

        assertEquals(listOf(location, camera.copy(granted = true)), viewModel.state.value.permissions)
    }
}
