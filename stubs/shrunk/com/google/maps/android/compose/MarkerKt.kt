// Stands in for the shrunk name of maps-compose's Marker (its Offset parameters are value-class
// mangled; Java cannot call it). The parameters in the order the shrunk callers pass them, with the
// real Marker's defaults, so the composer flags and the default mask they pass mean the same here.
@file:JvmName("MarkerKt")

package shrunk.com.google.maps.android.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Marker as MapMarker
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState

/** Marker */
@Composable
@JvmName("a")
fun a(
    state: MarkerState, alpha: Float = 1.0f, anchor: Offset = Offset(0.5f, 1.0f), draggable: Boolean = false,
    flat: Boolean = false, icon: BitmapDescriptor? = null, infoWindowAnchor: Offset = Offset(0.5f, 0.0f),
    rotation: Float = 0.0f, snippet: String? = null, tag: Any? = null, title: String? = null, visible: Boolean = true,
    zIndex: Float = 0.0f, onClick: (MapMarker) -> Boolean = { false }, onInfoWindowClick: (MapMarker) -> Unit = {},
    onInfoWindowClose: (MapMarker) -> Unit = {}, onInfoWindowLongClick: (MapMarker) -> Unit = {},
) = Marker(
    state = state, alpha = alpha, anchor = anchor, draggable = draggable, flat = flat, icon = icon,
    infoWindowAnchor = infoWindowAnchor, rotation = rotation, snippet = snippet, tag = tag, title = title,
    visible = visible, zIndex = zIndex, onClick = onClick, onInfoWindowClick = onInfoWindowClick,
    onInfoWindowClose = onInfoWindowClose, onInfoWindowLongClick = onInfoWindowLongClick,
)
