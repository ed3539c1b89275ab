// Stands in for the shrunk names of CardDefaults.cardColors-ro_MJ88 and cardElevation-aqJV_2Y
// (value-class mangled; Java cannot call them), called on INSTANCE or on a variable holding it.
// An omitted colour is the real default's; the omitted elevations are the filled card's tokens
// (0 dp, hovered 1 dp, dragged 6 dp), which the real member takes from internal token tables.
package shrunk.androidx.compose.material3

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.material3.CardDefaults as RealCardDefaults

object CardDefaults {
    /** cardColors-ro_MJ88 */
    @Composable
    @JvmName("b")
    fun b(
        containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Unspecified, disabledContentColor: Color = Color.Unspecified,
    ): CardColors = RealCardDefaults.cardColors().copy(containerColor,
        contentColor.takeOrElse { if (containerColor.isSpecified) contentColorFor(containerColor) else Color.Unspecified },
        disabledContainerColor, disabledContentColor)

    /** cardElevation-aqJV_2Y */
    @Composable
    @JvmName("c")
    fun c(
        defaultElevation: Dp = 0.dp, pressedElevation: Dp = 0.dp, focusedElevation: Dp = 0.dp,
        hoveredElevation: Dp = 1.dp, draggedElevation: Dp = 6.dp, disabledElevation: Dp = 0.dp,
    ): CardElevation = RealCardDefaults.cardElevation(defaultElevation, pressedElevation, focusedElevation,
        hoveredElevation, draggedElevation, disabledElevation)
}
