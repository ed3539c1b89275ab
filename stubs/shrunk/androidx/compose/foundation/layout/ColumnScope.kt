// Stands in for the shrunk name of the synthetic ColumnScope.weight$default bridge (Java cannot call it).
package shrunk.androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.ColumnScope as RealColumnScope

object ColumnScope {
    /** weight$default: mask bit 1 leaves `fill` at its default (true) */
    @JvmStatic fun c(scope: RealColumnScope, m: Modifier, weight: Float, fill: Boolean, mask: Int, marker: Any?): Modifier =
        with(scope) { m.weight(weight, if (mask and 2 != 0) true else fill) }

    /** weight$default, written under its own name */
    @JvmStatic @JvmName("weight\$default")
    fun weightDefault(scope: RealColumnScope, m: Modifier, weight: Float, fill: Boolean, mask: Int, marker: Any?): Modifier =
        c(scope, m, weight, fill, mask, marker)
}
