// Stands in for the shrunk names of androidx.compose.ui.graphics.Color.Companion getters that Java
// cannot call (value-class mangled getBlack-0d7_KjU …). Colours are handed back as their packed long,
// as the mangled getters do. Letters follow R8's sorted order of the getters the app kept.
package shrunk.androidx.compose.ui.graphics

import androidx.compose.ui.graphics.Color as RealColor

class Color private constructor() {
    /** Java reads it as the real class's companion: `Color.Companion`, also when held in a variable */
    companion object {
        @JvmField val b: Companion = this

        /** unbox-impl called on a boxed Color held in a variable: the receiver comes first */
        @JvmStatic @JvmName("x") fun x(color: RealColor?): Long = color!!.value.toLong()

        /** box-impl */
        @JvmStatic @JvmName("j") fun j(value: Long): RealColor? = RealColor(value.toULong())
        @JvmStatic @JvmName("box") fun box(value: Long): RealColor? = j(value)

        /** copy-wmQWz5c$default(alpha, red, green, blue): an omitted channel keeps the colour's own */
        @JvmStatic fun n(value: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int, marker: Any?): Long =
            RealColor(value.toULong()).let {
                it.copy(if (mask and 1 != 0) it.alpha else alpha, if (mask and 2 != 0) it.red else red,
                    if (mask and 4 != 0) it.green else green, if (mask and 8 != 0) it.blue else blue).value.toLong()
            }

        fun a(): Long = RealColor.Black.value.toLong()
        fun b(): Long = RealColor.Blue.value.toLong()
        fun c(): Long = RealColor.DarkGray.value.toLong()
        fun d(): Long = RealColor.Gray.value.toLong()
        fun e(): Long = RealColor.LightGray.value.toLong()
        fun f(): Long = RealColor.Red.value.toLong()
        fun g(): Long = RealColor.Transparent.value.toLong()
        fun h(): Long = RealColor.Unspecified.value.toLong()
        fun i(): Long = RealColor.White.value.toLong()
        fun getTransparent(): Long = g()
        fun getWhite(): Long = i()
        fun getBlack(): Long = a()
    }
}
