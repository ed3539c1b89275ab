// Stands in for the shrunk name of androidx.compose.foundation.BorderKt.border-xT4_qwU (value-class
// mangled; Java cannot call it). The width is the Dp as its float, the colour its packed long.
@file:JvmName("BorderKt")

package shrunk.androidx.compose.foundation

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** border-xT4_qwU(width, color, shape) */
fun h(m: Modifier, width: Float, color: Long, shape: Shape): Modifier = m.border(Dp(width), Color(color.toULong()), shape)
