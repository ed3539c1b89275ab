// Stands in for the shrunk names of androidx.compose.ui.text.style.TextOverflow members that Java
// cannot call (box-impl, and the mangled Companion getters, which hand back the unboxed int).
package shrunk.androidx.compose.ui.text.style

import androidx.compose.ui.text.style.TextOverflow as RealTextOverflow

class TextOverflow private constructor() {
    /** Java reads it as the real class's companion: `TextOverflow.Companion`, also when held in a variable */
    companion object {
        @JvmField val a: Companion = this
        @JvmField val b: Companion = this

        private val all = listOf(RealTextOverflow.Clip, RealTextOverflow.Ellipsis, RealTextOverflow.Visible,
        RealTextOverflow.StartEllipsis, RealTextOverflow.MiddleEllipsis)

        /** box-impl: the TextOverflow whose value the int is */
        @JvmStatic @JvmName("h") fun h(value: Int): RealTextOverflow? = all.first { it.hashCode() == value }
        @JvmStatic @JvmName("boxImpl") fun boxImpl(value: Int): RealTextOverflow? = h(value)

        fun a(): Int = RealTextOverflow.Clip.hashCode()
        fun b(): Int = RealTextOverflow.Ellipsis.hashCode()
        fun getClip(): Int = RealTextOverflow.Clip.hashCode()
        fun getEllipsis(): Int = RealTextOverflow.Ellipsis.hashCode()
    }
}
