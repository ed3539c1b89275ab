/*
 * Two composables ask for runtime permissions when they enter composition: one launches the system
 * request and passes back the raw grant map, the other tracks Accompanist permission state and
 * reports granted names.
 */
package app.permissions

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberMultiplePermissionsState

/**
 * Easy permissions check methods for Compose
 * */
@Composable
fun checkPermissions(
    permissions: Array<String>,
    onResult: (Map<String, Boolean>) -> Unit
) {
    val launcher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissionsResult ->
            onResult(permissionsResult)
        }
    // Keyed on Unit, so the request fires once each time this enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        launcher.launch(permissions)
    }
}


@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun permissionsManager(
    permissions: List<String>, //all permissions
    onResult: (List<String>) -> Unit = {} //permissions granted
) {
    val permissionState = rememberMultiplePermissionsState(permissions)
    // Only asks when at least one permission is still missing, so no dialog appears if all are
    // already granted.
    LaunchedEffect(permissionState) {
        if (permissionState.permissions.any { !it.status.isGranted }) {
            permissionState.launchMultiplePermissionRequest()
        }
    }
    val granted = permissionState.permissions.filter { it.status.isGranted }.map { it.permission }
    // Runs on every recomposition, so onResult may be called many times, including before the user
    // answers.
    onResult(granted)
}
