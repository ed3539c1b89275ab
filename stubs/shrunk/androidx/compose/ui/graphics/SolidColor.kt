// Stands in for the constructor SolidColor(long, DefaultConstructorMarker) (a Color taken as its packed
// long; synthetic, Java cannot call it): the real SolidColor of that colour.
package shrunk.androidx.compose.ui.graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor as RealSolidColor

object SolidColor {
    /** new SolidColor(color, null) */
    @JvmStatic
    @JvmName("SolidColor")
    fun SolidColor(value: Color, @Suppress("UNUSED_PARAMETER") marker: Any?): RealSolidColor = RealSolidColor(value)
}
