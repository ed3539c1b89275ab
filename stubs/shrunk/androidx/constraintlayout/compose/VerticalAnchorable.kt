// Stands in for the shrunk name of androidx.constraintlayout.compose.VerticalAnchorable's
// linkTo-VpY3zN4$default (DefaultImpls.a), which Java cannot call: the margins are Dp (mangled).
package shrunk.androidx.constraintlayout.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.VerticalAnchorable as RealVerticalAnchorable

object VerticalAnchorable {
    object DefaultImpls {
        /** linkTo$default: bit 2 of the mask leaves the margin at 0 dp, bit 4 the gone margin. */
        @JvmStatic
        fun a(anchorable: RealVerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, goneMargin: Float, mask: Int, marker: Any?) =
            anchorable.linkTo(anchor, if (mask and 2 != 0) 0.dp else margin.dp, if (mask and 4 != 0) 0.dp else goneMargin.dp)

        /** The same under the synthetic name (DefaultImpls.linkTo$default) some callers write. */
        @JvmStatic
        @JvmName("linkTo\$default")
        fun linkToDefault(anchorable: RealVerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, goneMargin: Float, mask: Int, marker: Any?) =
            a(anchorable, anchor, margin, goneMargin, mask, marker)
    }
}
