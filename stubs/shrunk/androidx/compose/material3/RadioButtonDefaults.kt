// Stands in for the shrunk name of RadioButtonDefaults.colors-RGew2ao (value-class mangled; Java cannot
// call it). Same parameters and defaults as the real member, called on INSTANCE as Java does.
package shrunk.androidx.compose.material3

import androidx.compose.material3.RadioButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.RadioButtonDefaults as RealRadioButtonDefaults

object RadioButtonDefaults {
    /** colors-RGew2ao */
    @Composable
    @JvmName("b")
    fun b(
        selectedColor: Color = Color.Unspecified, unselectedColor: Color = Color.Unspecified,
        disabledSelectedColor: Color = Color.Unspecified, disabledUnselectedColor: Color = Color.Unspecified,
    ): RadioButtonColors = RealRadioButtonDefaults.colors(selectedColor, unselectedColor, disabledSelectedColor,
        disabledUnselectedColor)
}
