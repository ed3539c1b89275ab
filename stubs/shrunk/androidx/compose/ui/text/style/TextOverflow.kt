// Stands in for the shrunk names of androidx.compose.ui.text.style.TextOverflow members that Java
// cannot call (box-impl, and the mangled Companion getters, which hand back the unboxed int).
package shrunk.androidx.compose.ui.text.style

import androidx.compose.ui.text.style.TextOverflow as RealTextOverflow

object TextOverflow {
    @JvmField val Companion = Overflows()
    @JvmField val a = Companion
    @JvmField val b = Companion

    private val all = listOf(RealTextOverflow.Clip, RealTextOverflow.Ellipsis, RealTextOverflow.Visible,
        RealTextOverflow.StartEllipsis, RealTextOverflow.MiddleEllipsis)

    /** box-impl: the TextOverflow whose value the int is */
    @JvmStatic @JvmName("h") fun h(value: Int): RealTextOverflow? = all.first { it.hashCode() == value }
    @JvmStatic @JvmName("boxImpl") fun boxImpl(value: Int): RealTextOverflow? = h(value)

    class Overflows {
        fun a(): Int = RealTextOverflow.Clip.hashCode()
        fun b(): Int = RealTextOverflow.Ellipsis.hashCode()
        fun getEllipsis(): Int = RealTextOverflow.Ellipsis.hashCode()
    }
}
