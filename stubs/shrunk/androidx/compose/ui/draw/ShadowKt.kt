// Stands in for the shrunk name of the synthetic ShadowKt.shadow-s4CzXII$default bridge (Java cannot
// call it). `mask` bit i leaves argument i (after the modifier) at the real default: the shape
// RectangleShape, clip while elevated, both shadow colours DefaultShadowColor.
@file:JvmName("ShadowKt")

package shrunk.androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** shadow-s4CzXII$default */
@JvmName("b")
fun b(
    modifier: Modifier, elevation: Float, shape: Shape?, clip: Boolean, ambientColor: Long, spotColor: Long,
    mask: Int, marker: Any?,
): Modifier = modifier.shadow(
    Dp(elevation),
    if (mask and 2 != 0 || shape == null) RectangleShape else shape,
    if (mask and 4 != 0) elevation > 0f else clip,
    if (mask and 8 != 0) DefaultShadowColor else Color(ambientColor.toULong()),
    if (mask and 16 != 0) DefaultShadowColor else Color(spotColor.toULong()),
)
