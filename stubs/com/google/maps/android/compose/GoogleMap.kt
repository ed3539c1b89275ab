// Stands in for Google's maps-compose library (com.google.maps.android:maps-compose), which draws
// through the Play services map view, a device service not here. Called members only: the map is a
// plain box that holds its camera and draws nothing of the map itself; its markers are composed so
// their state is kept.
package com.google.maps.android.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions

/** The camera of a map: the last update moved to (no map to apply it to here). */
class CameraPositionState(position: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)) {
    var position: CameraPosition by mutableStateOf(position)
    var lastUpdate: CameraUpdate? by mutableStateOf(null)
        private set

    fun move(update: CameraUpdate) {
        lastUpdate = update
    }
}

@Composable
fun rememberCameraPositionState(init: CameraPositionState.() -> Unit = {}): CameraPositionState =
    remember { CameraPositionState().apply(init) }

data class MapProperties(
    val isMyLocationEnabled: Boolean = false,
    val mapStyleOptions: MapStyleOptions? = null,
)

data class MapUiSettings(
    val mapToolbarEnabled: Boolean = true,
    val myLocationButtonEnabled: Boolean = true,
    val rotationGesturesEnabled: Boolean = true,
    val scrollGesturesEnabled: Boolean = true,
    val tiltGesturesEnabled: Boolean = true,
    val zoomControlsEnabled: Boolean = true,
    val zoomGesturesEnabled: Boolean = true,
)

class MarkerState(position: LatLng = LatLng(0.0, 0.0)) {
    var position: LatLng by mutableStateOf(position)
}

@Composable
fun rememberMarkerState(key: String? = null, position: LatLng = LatLng(0.0, 0.0)): MarkerState =
    remember(key) { MarkerState(position) }

@Composable
fun GoogleMap(
    modifier: Modifier = Modifier,
    cameraPositionState: CameraPositionState = rememberCameraPositionState(),
    properties: MapProperties = MapProperties(),
    uiSettings: MapUiSettings = MapUiSettings(),
    onMapClick: ((LatLng) -> Unit)? = null,
    onMapLongClick: ((LatLng) -> Unit)? = null,
    onMapLoaded: () -> Unit = {},
    content: @Composable () -> Unit = {},
) {
    Box(modifier = modifier) {
        content()
    }
}

@Composable
fun Marker(
    state: MarkerState = rememberMarkerState(),
    anchor: Offset = Offset(0.5f, 1.0f),
    icon: BitmapDescriptor? = null,
    snippet: String? = null,
    title: String? = null,
) {
}
