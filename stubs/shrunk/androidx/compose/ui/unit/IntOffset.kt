// Stands in for the shrunk names of androidx.compose.ui.unit.IntOffset members that Java cannot call
// (value-class mangled constructor-impl and box-impl; Java holds an IntOffset as its packed long,
// x in the high half).
package shrunk.androidx.compose.ui.unit

import androidx.compose.ui.unit.IntOffset as RealIntOffset

object IntOffset {
    /** constructor-impl */
    @JvmStatic fun f(packed: Long): Long = packed

    /** box-impl (nullable, so the JVM returns the boxed IntOffset) */
    @JvmStatic @JvmName("c") fun c(packed: Long): RealIntOffset? = RealIntOffset((packed shr 32).toInt(), packed.toInt())
}
