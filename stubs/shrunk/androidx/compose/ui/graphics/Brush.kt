// Stands in for the shrunk names of androidx.compose.ui.graphics.Brush.Companion gradient builders
// that Java cannot call (value-class mangled names with synthetic $default bridges), called as
// statics with the companion first. Colours come as the list the caller built; an omitted argument
// (its mask bit set) is the real default's.
package shrunk.androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush as RealBrush
import androidx.compose.ui.graphics.Color as RealColor
import androidx.compose.ui.graphics.TileMode

class Brush private constructor() {
    object Companion {
        /** sweepGradient-Uv8p0NA$default(companion, colors, center, mask, marker) */
        @JvmStatic fun sweepGradient(companion: RealBrush.Companion, colors: List<RealColor>, center: Long, mask: Int, marker: Any?): RealBrush =
            companion.sweepGradient(colors, if (mask and 2 != 0) Offset.Unspecified else Offset(center))

        /** linearGradient-mHitzGk$default(companion, colors, start, end, tileMode, mask, marker) */
        @JvmStatic fun linearGradient(companion: RealBrush.Companion, colors: List<RealColor>, start: Long, end: Long, tileMode: Int, mask: Int, marker: Any?): RealBrush =
            companion.linearGradient(colors, if (mask and 2 != 0) Offset.Zero else Offset(start),
                if (mask and 4 != 0) Offset.Infinite else Offset(end), if (mask and 8 != 0) TileMode.Clamp else tileMode(tileMode))

        /** verticalGradient-8A-3gB4$default(companion, colors, startY, endY, tileMode, mask, marker) */
        @JvmStatic fun axisGradient(companion: RealBrush.Companion, colors: List<RealColor>, startY: Float, endY: Float, tileMode: Int, mask: Int, marker: Any?): RealBrush =
            companion.verticalGradient(colors, if (mask and 2 != 0) 0f else startY,
                if (mask and 4 != 0) Float.POSITIVE_INFINITY else endY, if (mask and 8 != 0) TileMode.Clamp else tileMode(tileMode))
    }
}

private fun tileMode(value: Int): TileMode = when (value) { 1 -> TileMode.Repeated; 2 -> TileMode.Mirror; 3 -> TileMode.Decal; else -> TileMode.Clamp }
