// Stands in for the shrunk name of maps-compose's Marker (value-class mangled; Java cannot call it) as
// the first-commit Java files call it: the parameter list without contentDescription, with the same
// defaults as the real Marker, so the composer flags and default mask mean the same.
@file:JvmName("MarkerKt")

package shrunk.com.google.maps.android.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberMarkerState

/** Marker */
@Composable
@JvmName("a")
fun a(
    state: MarkerState = rememberMarkerState(), alpha: Float = 1.0f, anchor: Offset = Offset(0.5f, 1.0f),
    draggable: Boolean = false, flat: Boolean = false, icon: BitmapDescriptor? = null,
    infoWindowAnchor: Offset = Offset(0.5f, 0.0f), rotation: Float = 0.0f, snippet: String? = null,
    tag: Any? = null, title: String? = null, visible: Boolean = true, zIndex: Float = 0.0f,
    onClick: (Marker) -> Boolean = { false }, onInfoWindowClick: (Marker) -> Unit = {},
    onInfoWindowClose: (Marker) -> Unit = {}, onInfoWindowLongClick: (Marker) -> Unit = {},
) = Marker(
    state = state, alpha = alpha, anchor = anchor, draggable = draggable, flat = flat, icon = icon,
    infoWindowAnchor = infoWindowAnchor, rotation = rotation, snippet = snippet, tag = tag, title = title,
    visible = visible, zIndex = zIndex, onClick = onClick, onInfoWindowClick = onInfoWindowClick,
    onInfoWindowClose = onInfoWindowClose, onInfoWindowLongClick = onInfoWindowLongClick,
)
