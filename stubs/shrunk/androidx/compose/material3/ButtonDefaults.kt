// Stands in for the shrunk name of ButtonDefaults.buttonColors-ro_MJ88 (value-class mangled; Java
// cannot call it), and of buttonElevation-R_JCAzs (Dp parameters). Same parameters and defaults as the real member, called on INSTANCE as Java does.
package shrunk.androidx.compose.material3

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.material3.ButtonDefaults as RealButtonDefaults

object ButtonDefaults {
    /** buttonColors-ro_MJ88 */
    @Composable
    @JvmName("b")
    fun b(
        containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Unspecified, disabledContentColor: Color = Color.Unspecified,
    ): ButtonColors = RealButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

    /** buttonElevation-R_JCAzs (the filled button's elevations: 0, 0, 0, 1 when hovered, 0) */
    @Composable
    @JvmName("c")
    fun c(
        defaultElevation: Dp = 0.dp, pressedElevation: Dp = 0.dp, focusedElevation: Dp = 0.dp,
        hoveredElevation: Dp = 1.dp, disabledElevation: Dp = 0.dp,
    ): ButtonElevation = RealButtonDefaults.buttonElevation(defaultElevation, pressedElevation, focusedElevation,
        hoveredElevation, disabledElevation)
}
