// Stands in for the shrunk names of androidx.compose.ui.geometry.Offset members that Java cannot call
// (value-class mangled constructor-impl, box-impl, plus and the companion's getZero; Java holds an Offset as its
// packed long).
package shrunk.androidx.compose.ui.geometry

import androidx.compose.ui.geometry.Offset as RealOffset

object Offset {
    /** constructor-impl: the packed value is the offset */
    @JvmStatic fun e(packed: Long): Long = packed

    /** box-impl (nullable, so that Java gets the boxed Offset) */
    @JvmStatic @JvmName("d") fun d(packed: Long): RealOffset? =
        RealOffset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

    /** plus-MK-Hz9U: the packed sum of two packed offsets */
    @JvmStatic fun q(a: Long, b: Long): Long {
        val sum = d(a)!! + d(b)!!
        return (sum.x.toRawBits().toLong() shl 32) or (sum.y.toRawBits().toLong() and 0xffffffffL)
    }
    /** Offset.Companion.getZero-F1C5BW0: the packed zero offset */
    object Companion {
        @JvmStatic fun c(): Long = 0L
    }
}
