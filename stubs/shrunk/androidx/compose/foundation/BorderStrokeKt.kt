// Stands in for the shrunk name of androidx.compose.foundation.BorderStrokeKt.BorderStroke-cXLIe8U
// (value-class mangled; Java cannot call it). The width is the Dp as its float, the colour its packed long.
@file:JvmName("BorderStrokeKt")

package shrunk.androidx.compose.foundation

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** BorderStroke-cXLIe8U(width, color) */
fun a(width: Float, color: Long): BorderStroke = BorderStroke(Dp(width), Color(color.toULong()))
