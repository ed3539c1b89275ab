// Stands in for the shrunk name of maps-compose's Polygon-qT8xWJw (value-class mangled; Java cannot
// call it). Same parameters and defaults as the real Polygon, so the composer flags and the default
// mask the Java callers pass mean the same here.
@file:JvmName("PolygonKt")

package shrunk.com.google.maps.android.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.Polygon as MapPolygon
import com.google.maps.android.compose.Polygon

/** Polygon-qT8xWJw */
@Composable
@JvmName("a")
fun a(
    points: List<LatLng>, clickable: Boolean = false, fillColor: Color = Color.Black, geodesic: Boolean = false,
    holes: List<List<LatLng>> = emptyList(), strokeColor: Color = Color.Black, strokeJointType: Int = JointType.DEFAULT,
    strokePattern: List<PatternItem>? = null, strokeWidth: Float = 10f, tag: Any? = null, visible: Boolean = true,
    zIndex: Float = 0f, onClick: (MapPolygon) -> Unit = {},
) = Polygon(points, clickable, fillColor, geodesic, holes, strokeColor, strokeJointType, strokePattern, strokeWidth,
    tag, visible, zIndex, onClick)
