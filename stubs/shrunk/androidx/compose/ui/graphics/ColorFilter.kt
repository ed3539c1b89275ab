// Stands in for the synthetic bridge ColorFilter.Companion.tint-xETnrds$default (the colour as its packed
// long, the BlendMode int, the mask and null), which Java cannot call: a set mask bit takes the real
// default blend mode (SrcIn).
package shrunk.androidx.compose.ui.graphics

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter as RealColorFilter

class ColorFilter private constructor() {
    companion object {
        /** tint-xETnrds$default */
        @JvmStatic
        @JvmName("b")
        fun b(companion: RealColorFilter.Companion, color: Color, blendMode: BlendMode, mask: Int,
              @Suppress("UNUSED_PARAMETER") marker: Any?): RealColorFilter =
            companion.tint(color, if (mask and 2 != 0) BlendMode.SrcIn else blendMode)
    }
}
