// Stands in for the synthetic $default bridges of androidx.compose.ui.graphics.Brush.Companion that Java
// cannot call (value-class mangled names), called as statics with the companion first: under the
// invented names sweepGradient/linearGradient/axisGradient (offsets as packed longs, the TileMode as
// its int) and under the shrunk letters `d` linearGradient-mHitzGk$default and `h`
// verticalGradient-8A-3gB4$default. A set mask bit takes the real default (Offset.Unspecified /
// Offset.Zero / Offset.Infinite, 0 / +inf, TileMode.Clamp).
package shrunk.androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.Brush as RealBrush

class Brush private constructor() {
    companion object {
        /** sweepGradient-Uv8p0NA$default(companion, colors, center, mask, marker) */
        @JvmStatic fun sweepGradient(companion: RealBrush.Companion, colors: List<Color>, center: Long, mask: Int, marker: Any?): RealBrush =
            companion.sweepGradient(colors, if (mask and 2 != 0) Offset.Unspecified else Offset(center))

        /** linearGradient-mHitzGk$default(companion, colors, start, end, tileMode, mask, marker) */
        @JvmStatic fun linearGradient(companion: RealBrush.Companion, colors: List<Color>, start: Long, end: Long, tileMode: Int, mask: Int, marker: Any?): RealBrush =
            companion.linearGradient(colors, if (mask and 2 != 0) Offset.Zero else Offset(start),
                if (mask and 4 != 0) Offset.Infinite else Offset(end), if (mask and 8 != 0) TileMode.Clamp else tileMode(tileMode))

        /** verticalGradient-8A-3gB4$default(companion, colors, startY, endY, tileMode, mask, marker) */
        @JvmStatic fun axisGradient(companion: RealBrush.Companion, colors: List<Color>, startY: Float, endY: Float, tileMode: Int, mask: Int, marker: Any?): RealBrush =
            companion.verticalGradient(colors, if (mask and 2 != 0) 0f else startY,
                if (mask and 4 != 0) Float.POSITIVE_INFINITY else endY, if (mask and 8 != 0) TileMode.Clamp else tileMode(tileMode))

        /** linearGradient-mHitzGk$default */
        @JvmStatic
        @JvmName("d")
        fun d(companion: RealBrush.Companion, colors: List<Color>, start: Offset, end: Offset, tileMode: TileMode,
              mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?): RealBrush =
            companion.linearGradient(colors, if (mask and 2 != 0) Offset.Zero else start,
                if (mask and 4 != 0) Offset.Infinite else end, if (mask and 8 != 0) TileMode.Clamp else tileMode)

        /** verticalGradient-8A-3gB4$default */
        @JvmStatic
        @JvmName("h")
        fun h(companion: RealBrush.Companion, colors: List<Color>, startY: Float, endY: Float, tileMode: TileMode,
              mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?): RealBrush =
            companion.verticalGradient(colors, if (mask and 2 != 0) 0f else startY,
                if (mask and 4 != 0) Float.POSITIVE_INFINITY else endY, if (mask and 8 != 0) TileMode.Clamp else tileMode)
    }
}

private fun tileMode(value: Int): TileMode = when (value) { 1 -> TileMode.Repeated; 2 -> TileMode.Mirror; 3 -> TileMode.Decal; else -> TileMode.Clamp }
