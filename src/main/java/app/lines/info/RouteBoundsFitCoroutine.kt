/*
 * Fits the camera to a route shape and records the fitted bounds so the map can return to them
 * later.
 */
package app.lines.info

import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState

internal suspend fun fitRouteBounds(
    points: List<LatLng>,
    cameraPositionState: CameraPositionState,
    selectedBounds: MutableState<LatLngBounds?>,
) {
    // The bounds builder cannot build from zero points, so an empty shape is skipped.
    if (points.isNotEmpty()) {
        val boundsBuilder = LatLngBounds.builder()
        points.forEach { point -> boundsBuilder.include(point) }
        val bounds = boundsBuilder.build()
        setSelectedBounds(selectedBounds, bounds)
        cameraPositionState.move(CameraUpdateFactory.newLatLngBounds(bounds, 100))
    }
}
