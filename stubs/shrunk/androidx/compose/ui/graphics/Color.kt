// Stands in for the shrunk names of androidx.compose.ui.graphics.Color.Companion getters that Java
// cannot call (value-class mangled getBlack-0d7_KjU …). Colours are handed back as their packed long,
// as the mangled getters do. Letters follow R8's sorted order of the getters the app kept.
package shrunk.androidx.compose.ui.graphics

import androidx.compose.ui.graphics.Color as RealColor

object Color {
    @JvmField val Companion = Colors()

    class Colors {
        fun a(): Long = RealColor.Black.value.toLong()
        fun b(): Long = RealColor.Blue.value.toLong()
        fun c(): Long = RealColor.DarkGray.value.toLong()
        fun d(): Long = RealColor.Gray.value.toLong()
        fun e(): Long = RealColor.LightGray.value.toLong()
        fun f(): Long = RealColor.Red.value.toLong()
        fun g(): Long = RealColor.Transparent.value.toLong()
        fun h(): Long = RealColor.Unspecified.value.toLong()
        fun i(): Long = RealColor.White.value.toLong()
    }
}
