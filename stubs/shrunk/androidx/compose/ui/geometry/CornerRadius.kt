// Stands in for the shrunk name of androidx.compose.ui.geometry.CornerRadius's constructor-impl
// (value-class mangled; Java cannot call it). Java holds a CornerRadius as its packed long, x in the
// high half.
package shrunk.androidx.compose.ui.geometry

object CornerRadius {
    /** constructor-impl */
    @JvmStatic fun b(packed: Long): Long = packed
}
