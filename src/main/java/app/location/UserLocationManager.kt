/*
 * Resolves the user's location once the location permissions have been answered and passes it to a
 * callback. The composable asks for fine and coarse location through permissionsManager and keeps
 * the answer in remembered state. A LaunchedEffect keyed on that answer then either reads the
 * fused provider's last known location or reports the fallback coordinates with the flag set to
 * false.
 */
package app.location

import android.Manifest
import android.annotation.SuppressLint
import android.location.Location
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import app.permissions.permissionsManager
import com.belsanex.ui.composables.location.UserLocationData
import com.google.android.gms.location.LocationServices

// Fallback coordinates reported when no device location is available
private const val DEFAULT_LATITUDE = 41.3870154
private const val DEFAULT_LONGITUDE = 2.1700471

@Composable
fun UserLocationContent(onLocationResult: (UserLocationData) -> Unit) {
    val context = LocalContext.current
    var locationData by remember {
        mutableStateOf(UserLocationData(false, DEFAULT_LATITUDE, DEFAULT_LONGITUDE))
    }
    // Null means no permission answer has arrived yet, and the effect below does nothing until the
    // value becomes true or false.
    var permissionGranted by remember {
        mutableStateOf<Boolean?>(
            null
        )
    }
    val permissionsList = listOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION

    )
    // Access counts as granted only when both fine and coarse are in the returned list, so
    // granting coarse alone sets false and reports the fallback.
    permissionsManager(permissionsList) { permissionsGranted: List<String> ->
        permissionGranted = permissionsGranted.containsAll(permissionsList)
    }
    // Because the effect is keyed on the answer, it restarts whenever the answer changes, for
    // example from null to true.
    LaunchedEffect(permissionGranted) {
        if (permissionGranted != null) {
            if (permissionGranted == true) {
                @SuppressLint("MissingPermission")
                val mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context)

                // The lookup is asynchronous, so the callback fires from this success listener. A
                // null location, meaning there is no cached fix, reports the default coordinates
                // instead.
                mFusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
                    locationData = if (location != null) {
                        UserLocationData(location != null, location.latitude, location.longitude)
                    } else {
                        UserLocationData(false, DEFAULT_LATITUDE, DEFAULT_LONGITUDE)
                    }
                    onLocationResult(locationData)
                }
            } else {
                locationData = UserLocationData(false, DEFAULT_LATITUDE, DEFAULT_LONGITUDE)
                onLocationResult(locationData)
            }
        }
    }
}
