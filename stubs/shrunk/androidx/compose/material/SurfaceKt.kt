// Stands in for the shrunk name of the Material 2 androidx.compose.material.SurfaceKt Surface-F-jzlyU
// (value-class mangled; Java cannot call it). Same parameters and defaults as the real Surface, so the
// composer flags and the default mask the Java callers pass mean the same here.
@file:JvmName("SurfaceKt")

package shrunk.androidx.compose.material

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import shrunk.androidx.compose.material3.Slot
import shrunk.androidx.compose.material3.slot

/** Surface-F-jzlyU */
@Composable
@JvmName("f")
fun f(
    modifier: Modifier = Modifier, shape: Shape = RectangleShape, color: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(color), border: BorderStroke? = null, elevation: Dp = 0.dp, content: Slot,
) = Surface(modifier, shape, color, contentColor, border, elevation, slot(content))
