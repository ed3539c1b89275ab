/*
 * Shows a list of permission rows with switches and drives the runtime permission request started
 * from them. A row tap goes through ConfigurationPermissionsHelper.handlePermissionClick, whose
 * callback stores the tapped item and a list of permission names in two remembered state values.
 * The next recomposition sees a non-empty list and passes it to permissionsManager. Its callback
 * checks each name against the context, sends the item with the combined result to the view model,
 * tracks analytics only when everything was granted, and resets both values to null. Permissions
 * are also reloaded through the helper on each resume.
 */
package configuration.permissions.ui

import android.app.Activity
import android.content.pm.PackageManager
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import app.analytics.AnalyticsTracker
import app.base.BaseScreenCO
import app.permissions.permissionsManager
import com.belsanex.tmbmobile.ui.configuration.permissions.ConfigurationPermissionsBO
import com.belsanex.tmbmobile.ui.configuration.permissions.ConfigurationPermissionsIntent
import com.belsanex.tmbmobile.ui.configuration.permissions.ConfigurationPermissionsState
import com.belsanex.tmbmobile.ui.configuration.permissions.PermissionsViewModel
import animation.spacing20
import animation.white

@Composable
fun ConfigurationPermissionsScreenCO(
    viewModel: PermissionsViewModel,
    analyticsPresenter: AnalyticsTracker,
) {
    val contxt = LocalContext.current
    // The safe cast gives null when the context is not an Activity, and that null is passed to the
    // helper as it is.
    val onActivity = contxt as? Activity
    // Null means no request is pending; only a row click sets it, together with
    // selectedPermission, and both are cleared once the result is handled.
    var permissionsToRequest by remember { mutableStateOf<List<String>?>(null) }
    var selectedPermission by remember { mutableStateOf<ConfigurationPermissionsBO?>(null) }

    BaseScreenCO(
        viewModel = viewModel,
        onResume = { ConfigurationPermissionsHelper.loadPermissions(onActivity, viewModel) }
    ) { viewState ->
        val state = viewState as ConfigurationPermissionsState
        // Read into a local val so the null and empty checks below can smart-cast it, which a
        // delegated var does not allow.
        val permissionsArray = permissionsToRequest
        
        when {
            permissionsArray == null -> {
                // Ainda não processou permissões
            }
            permissionsArray.isNotEmpty() -> {
                // Iniciar o processo de pedir permissões
                permissionsManager(
                    permissions = permissionsArray,
                ) { _ ->
                    val permissionsGranted = permissionsArray.all {
                        ContextCompat.checkSelfPermission(contxt, it) ==
                                PackageManager.PERMISSION_GRANTED
                    }

                    // With no selected item, nothing is sent to the view model and nothing is
                    // tracked, but the state is still cleared below.
                    selectedPermission?.let { permission ->
                        viewModel.handleIntent(
                            ConfigurationPermissionsIntent.UpdatePermission(
                                permission.copy(granted = permissionsGranted)
                            )
                        )

                        // Track analytics
                        if (permissionsGranted) {
                            ConfigurationPermissionsHelper.trackPermissionAnalytics(
                                permission,
                                analyticsPresenter
                            )
                        }
                    }

                    // Clearing both values means the next recomposition takes the null branch, so
                    // permissionsManager is not called again with the same list.
                    permissionsToRequest = null
                    selectedPermission = null
                }
            }
            else -> {
                // Permissões não necessárias
                permissionsToRequest = null
            }
        }

        Scaffold(
            topBar = ConfigurationPermissionsScreenSingletons.INSTANCE.permissionsScreenLambda as @Composable () -> Unit,
            containerColor = white
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
            ) {
                state.permissions?.let { permissions ->
                    LazyColumn(modifier = Modifier.fillMaxSize()) {
                        // The value handed back by the switch, a copy with the new granted flag,
                        // is ignored; the original item goes to the helper.
                        items(permissions) { permission ->
                            SwitchPermissionItemCO(permission) { _ ->
                                ConfigurationPermissionsHelper.handlePermissionClick(
                                    onActivity,
                                    permission
                                ) { permissionsListToRequest ->
                                    selectedPermission = permission
                                    // The helper's list is cast to List<String>?; an empty list
                                    // reaches the else branch above and is simply cleared.
                                    permissionsToRequest = permissionsListToRequest as List<String>?
                                }
                            }
                        }
                    }
                    Spacer(modifier = Modifier.padding(bottom = spacing20))
                }
            }
        }
    }
}
