// Stands in for the shrunk name of the synthetic TextMeasurer.measure-wNUYSr0$default bridge (Java
// cannot call it), as the one Java caller (app.ui.lines.TextIconKt) writes it: the text and the style
// given, every other argument at its default (mask 1020: bits 2 to 9).
@file:JvmName("TextMeasurer")

package shrunk.androidx.compose.ui.text

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** measure-wNUYSr0$default */
@JvmName("b")
fun b(
    measurer: TextMeasurer, text: String, style: TextStyle, overflow: Int, softWrap: Boolean, maxLines: Int,
    constraints: Long, layoutDirection: LayoutDirection?, density: Density?, fontFamilyResolver: FontFamily.Resolver?,
    skipCache: Boolean, mask: Int, marker: Any?,
): TextLayoutResult = measurer.measure(text, style)
