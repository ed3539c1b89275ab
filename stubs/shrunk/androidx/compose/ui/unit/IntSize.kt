// Stands in for the shrunk names of androidx.compose.ui.unit.IntSize members that Java cannot call
// (value-class mangled box-impl and the companion getter getZero-YbymL2g; Java holds an IntSize as its
// packed long, width in the high half).
package shrunk.androidx.compose.ui.unit

import androidx.compose.ui.unit.IntSize as RealIntSize

class IntSize private constructor() {
    companion object {
        /** box-impl (nullable, so that Java gets the boxed IntSize) */
        @JvmStatic @JvmName("b") fun b(packed: Long): RealIntSize? = RealIntSize((packed shr 32).toInt(), packed.toInt())

        /** getZero-YbymL2g */
        fun a(): Long = 0L
    }
}
