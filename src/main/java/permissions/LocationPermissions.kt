package permissions

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import androidx.compose.runtime.Composable
import app.permissions.permissionsManager
import com.google.android.gms.maps.model.LatLng

/**
 * The map's permission request in the receiver form it calls: asks for the permissions still
 * missing and reports the granted subset (app.permissions.permissionsManager).
 */
@Composable
fun List<String>.checkPermissions(onPermissionsGranted: (List<String>) -> Unit) =
    permissionsManager(this, onPermissionsGranted)

/**
 * The device's last known location, the newest among the enabled providers, handed to onLocation
 * as a LatLng; nothing is reported while no provider has a fix. Called once the location
 * permissions are granted.
 */
@SuppressLint("MissingPermission")
fun getCurrentLocation(context: Context, onLocation: (LatLng) -> Unit) {
    val locationManager = context.getSystemService(LocationManager::class.java) ?: return
    val location = locationManager.getProviders(true)
        .mapNotNull { locationManager.getLastKnownLocation(it) }
        .maxByOrNull { it.time } ?: return
    onLocation(LatLng(location.latitude, location.longitude))
}
