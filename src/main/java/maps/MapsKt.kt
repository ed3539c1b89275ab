package maps

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.clearAndSetSemantics
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.rememberCameraPositionState
import com.google.maps.android.compose.rememberMarkerState
import permissions.checkPermissions
import permissions.getCurrentLocation

private const val DEFAULT_ZOOM = 15f

/**
 * Converts a drawable resource into a Google Maps [BitmapDescriptor], or returns null if the
 * drawable cannot be loaded.
 */
fun drawableToBitmapDescriptor(
    context: Context,
    resId: Int
): BitmapDescriptor? {
    val drawable = AppCompatResources.getDrawable(context, resId) ?: return null
    // Without bounds, draw paints nothing. The drawable needs a positive intrinsic size, because
    // createBitmap throws for zero or -1.
    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    val bitmap = Bitmap.createBitmap(
        drawable.intrinsicWidth,
        drawable.intrinsicHeight,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    drawable.draw(canvas)
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}

/**
 * Default coordinates used as a fallback when no location can be resolved.
 */
val defaultLatLng: LatLng = LatLng(41.3870154, 2.1700471)

/**
 * A convenience composable that wraps [GoogleMap] with optional location, marker and camera
 * configuration.
 *
 * The map is only shown once an initial location has been resolved. The camera then moves to
 * that location.
 *
 * @param modifier Modifier for styling and layout.
 * @param uiSettingsEnabled Whether to request location permissions, show the my-location button
 * and use the device location.
 * @param showLocation Whether to display a marker at the resolved location instead of the
 * my-location layer.
 * @param iconRes Optional drawable resource to use as a marker icon.
 * @param locationOverride Optional coordinates to use instead of [defaultLatLng] when the device
 * location is not used.
 * @param showZoom Whether rotate, scroll, tilt and zoom gestures are enabled.
 * @param mapState The camera position state of the map.
 * @param mapProperties Optional style applied to the map.
 * @param onMapClick Invoked when the map surface is tapped.
 * @param onMapLongClick Invoked when the map is long-pressed.
 * @param onLocationChanged Invoked with the device location, or with [defaultLatLng] when the
 * location permissions are denied.
 * @param onPermissionResult Invoked with whether the location permissions were granted.
 * @param onMapLoaded Invoked once the map finishes loading.
 * @param content Additional map content.
 */
@Composable
fun GoogleMapCO(
    modifier: Modifier = Modifier,
    uiSettingsEnabled: Boolean = false,
    showLocation: Boolean = false,
    iconRes: Int? = null,
    locationOverride: LatLng? = null,
    showZoom: Boolean = true,
    mapState: CameraPositionState = rememberCameraPositionState(),
    mapProperties: MapStyleOptions? = null,
    onMapClick: (LatLng) -> Unit = {},
    onMapLongClick: (LatLng) -> Unit = {},
    onLocationChanged: (LatLng) -> Unit = {},
    onPermissionResult: (Boolean) -> Unit = {},
    onMapLoaded: () -> Unit = {},
    content: @Composable () -> Unit = {}
) {
    val context = LocalContext.current
    var currentLocation by remember { mutableStateOf<LatLng?>(null) }
    var isMapReady by remember { mutableStateOf(false) }
    var hasLocationPermission by remember { mutableStateOf<Boolean?>(null) }

    if (uiSettingsEnabled) {
        val requiredPermissions = listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        requiredPermissions.checkPermissions(
            onPermissionsGranted = { permissionsGranted ->
                hasLocationPermission = permissionsGranted.containsAll(requiredPermissions)
            }
        )

        // Keyed on the permission answer, so this reruns once the request resolves. The first run
        // sees null and reports nothing to onPermissionResult until an answer exists.
        LaunchedEffect(hasLocationPermission) {
            hasLocationPermission?.let { onPermissionResult(it) }

            // Stays null until the permission request has been answered
            val locationGranted = hasLocationPermission
            // A null value means the request is still pending, so neither branch runs and the map
            // stays hidden.
            if (locationGranted == true) {
                if (uiSettingsEnabled) {
                    getCurrentLocation(context) { location ->
                        onLocationChanged(location)
                        currentLocation = location
                    }
                } else {
                    currentLocation = locationOverride ?: defaultLatLng
                }
                // The map is shown as soon as permission is granted, possibly before
                // getCurrentLocation has delivered a location.
                isMapReady = true
            } else if (locationGranted == false) {
                currentLocation = locationOverride ?: defaultLatLng
                onLocationChanged(defaultLatLng)
                isMapReady = true
            }
        }
    } else {
        // This runs on every recomposition. It writes an equal value each time, so the state does
        // not change and no further recomposition follows.
        currentLocation = locationOverride ?: defaultLatLng
        isMapReady = true
    }

    // Each new location moves the camera without animation and resets the zoom to DEFAULT_ZOOM. A
    // null location leaves the camera alone.
    LaunchedEffect(currentLocation) {
        val location = currentLocation
        if (location != null) {
            mapState.move(CameraUpdateFactory.newLatLngZoom(location, DEFAULT_ZOOM))
        }
    }

    if (isMapReady) {
        // The my-location layer needs granted permission. It is turned off whenever a marker is
        // drawn at the location instead.
        val finalShowLocation = uiSettingsEnabled && hasLocationPermission == true
        // The map's click lambdas read these, so they always call the latest callbacks without
        // being recreated.
        val currentOnMapClick by rememberUpdatedState(onMapClick)
        val currentOnMapLongClick by rememberUpdatedState(onMapLongClick)

        GoogleMap(
            modifier = modifier
                .fillMaxSize()
                .clearAndSetSemantics {},
            cameraPositionState = mapState,
            properties = MapProperties(
                isMyLocationEnabled = finalShowLocation && !showLocation,
                mapStyleOptions = mapProperties
            ),
            uiSettings = MapUiSettings(
                mapToolbarEnabled = false,
                myLocationButtonEnabled = uiSettingsEnabled,
                rotationGesturesEnabled = showZoom,
                scrollGesturesEnabled = showZoom,
                tiltGesturesEnabled = showZoom,
                zoomControlsEnabled = false,
                zoomGesturesEnabled = showZoom
            ),
            onMapClick = { latLng -> currentOnMapClick(latLng) },
            onMapLongClick = { latLng -> currentOnMapLongClick(latLng) },
            onMapLoaded = { onMapLoaded() },
            content = {
                if (currentLocation != null && showLocation) {
                    // rememberMarkerState takes the position only when first remembered, so the
                    // marker position is updated after each composition to follow the location.
                    val markerPosition = currentLocation!!
                    val markerState = rememberMarkerState(position = markerPosition)
                    SideEffect { markerState.position = markerPosition }
                    if (iconRes != null) {
                        // The descriptor is rebuilt each time this map content recomposes.
                        val customIcon = drawableToBitmapDescriptor(context, iconRes)
                        Marker(
                            state = markerState,
                            anchor = Offset(0.5f, 0.5f),
                            icon = customIcon,
                            snippet = "",
                            title = ""
                        )
                    } else {
                        Marker(
                            state = markerState,
                            snippet = "",
                            title = ""
                        )
                    }
                }
                content()
            }
        )
    }
}
