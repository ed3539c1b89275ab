// Stands in for the shrunk name of maps-compose's Circle (its Color parameters are value-class
// mangled; Java cannot call it). Same parameters and defaults as the real Circle, so the composer
// flags and the default mask the Java callers pass mean the same here.
@file:JvmName("CircleKt")

package shrunk.com.google.maps.android.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.Circle as MapCircle
import com.google.maps.android.compose.Circle

/** Circle */
@Composable
@JvmName("a")
fun a(
    center: LatLng, clickable: Boolean = false, fillColor: Color = Color.Transparent, radius: Double = 0.0,
    strokeColor: Color = Color.Black, strokePattern: List<PatternItem>? = null, strokeWidth: Float = 10f,
    tag: Any? = null, visible: Boolean = true, zIndex: Float = 0f, onClick: (MapCircle) -> Unit = {},
) = Circle(center, clickable, fillColor, radius, strokeColor, strokePattern, strokeWidth, tag, visible, zIndex, onClick)
