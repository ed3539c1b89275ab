// The map the metro station's entrances screen draws its markers on (maps.GoogleMapContent, written
// from its caller): the maps-compose map at the given camera, with the caller's map content.
package maps

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap

@Composable
fun GoogleMapContent(
    modifier: Modifier = Modifier,
    cameraPositionState: CameraPositionState,
    content: @Composable () -> Unit,
) {
    GoogleMap(modifier = modifier, cameraPositionState = cameraPositionState, content = content)
}
