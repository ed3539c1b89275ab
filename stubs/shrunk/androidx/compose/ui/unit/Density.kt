// Stands in for the shrunk names of androidx.compose.ui.unit.Density members that Java cannot call
// (value-class mangled toPx-0680j_4 and toDp-u2uoSUM; Java holds a Dp as its float), called on a
// variable of that type: the receiver comes first.
package shrunk.androidx.compose.ui.unit

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Density as RealDensity

object Density {
    /** toPx-0680j_4 */
    @JvmStatic @JvmName("F1") fun F1(density: RealDensity, dp: Dp): Float = with(density) { dp.toPx() }

    /** toDp-u2uoSUM (from pixels as a float) */
    @JvmStatic @JvmName("u1") fun u1(density: RealDensity, px: Float): Dp = with(density) { px.toDp() }
}
