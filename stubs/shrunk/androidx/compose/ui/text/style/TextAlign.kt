// Stands in for the shrunk names of androidx.compose.ui.text.style.TextAlign members that Java cannot
// call (box-impl, and the mangled Companion getters, which hand back the unboxed int).
package shrunk.androidx.compose.ui.text.style

import androidx.compose.ui.text.style.TextAlign as RealTextAlign

class TextAlign private constructor() {
    /** Java reads it as the real class's companion: `TextAlign.Companion`, also when held in a variable */
    companion object {
        @JvmField val b: Companion = this

        /** box-impl: the TextAlign whose value the int is */
        @JvmStatic @JvmName("h") fun h(value: Int): RealTextAlign? =
        RealTextAlign.values().firstOrNull { it.hashCode() == value } ?: RealTextAlign.Unspecified
        @JvmStatic @JvmName("box") fun box(value: Int): RealTextAlign? = h(value)
        @JvmStatic @JvmName("m6410boximpl") fun m6410boximpl(value: Int): RealTextAlign? = h(value)

        fun a(): Int = RealTextAlign.Center.hashCode()
        fun b(): Int = RealTextAlign.End.hashCode()
        fun f(): Int = RealTextAlign.Start.hashCode()
        fun getCenter(): Int = RealTextAlign.Center.hashCode()
        fun getEnd(): Int = RealTextAlign.End.hashCode()
        fun getStart(): Int = RealTextAlign.Start.hashCode()
    }
}
