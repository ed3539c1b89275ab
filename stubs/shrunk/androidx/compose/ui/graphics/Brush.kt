// Stands in for the synthetic $default bridges of androidx.compose.ui.graphics.Brush.Companion that Java
// cannot call: `d` linearGradient-mHitzGk$default (two Offsets as packed longs) and `h`
// verticalGradient-8A-3gB4$default (two floats), each with the TileMode int, the mask and null.
// A set mask bit takes the real default (Offset.Zero / Offset.Infinite, 0 / +inf, TileMode.Clamp).
package shrunk.androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.Brush as RealBrush

class Brush private constructor() {
    companion object {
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
