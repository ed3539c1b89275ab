// The map the line-details map and the on-demand zone's map draw on (maps.GoogleMapBridge, written
// from its callers): the maps-compose map at the caller's camera, its taps handed to onMapClick; a
// full map takes gestures and shows its zoom buttons, the small one in the line details does not.
package maps

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.GoogleMapComposable
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState

@Composable
fun GoogleMapBridge(
    modifier: Modifier = Modifier,
    mergeDescendants: Boolean = false,
    isFullMap: Boolean = true,
    cameraPositionState: CameraPositionState = rememberCameraPositionState(),
    onMapClick: (LatLng) -> Unit = {},
    content: @Composable @GoogleMapComposable () -> Unit,
) {
    GoogleMap(
        mergeDescendants = mergeDescendants,
        modifier = modifier,
        cameraPositionState = cameraPositionState,
        uiSettings = MapUiSettings(
            zoomControlsEnabled = isFullMap,
            scrollGesturesEnabled = isFullMap,
            zoomGesturesEnabled = isFullMap,
        ),
        onMapClick = onMapClick,
        content = content,
    )
}
