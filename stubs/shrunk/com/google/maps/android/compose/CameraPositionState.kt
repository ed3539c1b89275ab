// Stands in for the synthetic $default constructor CameraPositionState(CameraPosition, int,
// DefaultConstructorMarker), which Java cannot call: a set mask bit takes the real default position.
package shrunk.com.google.maps.android.compose

import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.CameraPositionState as RealCameraPositionState

object CameraPositionState {
    /** new CameraPositionState(position, mask, null) */
    @JvmStatic
    fun CameraPositionState(position: CameraPosition?, mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?): RealCameraPositionState =
        if (mask and 1 != 0) RealCameraPositionState() else RealCameraPositionState(position!!)
}
