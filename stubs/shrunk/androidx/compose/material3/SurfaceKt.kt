// Stands in for the shrunk name of Surface-T9BRK9s (value-class mangled; Java cannot call it).
// Same parameters and defaults as the real Surface, so the composer flags and default mask mean the same.
@file:JvmName("SurfaceKt")

package shrunk.androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Surface-T9BRK9s */
@Composable
@JvmName("c")
fun c(
    modifier: Modifier = Modifier, shape: Shape = RectangleShape, color: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(color), tonalElevation: Dp = 0.dp, shadowElevation: Dp = 0.dp,
    border: BorderStroke? = null, content: Slot,
) = Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, slot(content))
