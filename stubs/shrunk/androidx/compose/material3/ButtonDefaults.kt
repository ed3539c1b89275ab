// Stands in for the shrunk name of ButtonDefaults.buttonColors-ro_MJ88 (value-class mangled; Java
// cannot call it). Same parameters and defaults as the real member, called on INSTANCE as Java does.
package shrunk.androidx.compose.material3

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.ButtonDefaults as RealButtonDefaults

object ButtonDefaults {
    /** buttonColors-ro_MJ88 */
    @Composable
    @JvmName("b")
    fun b(
        containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Unspecified, disabledContentColor: Color = Color.Unspecified,
    ): ButtonColors = RealButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
}
