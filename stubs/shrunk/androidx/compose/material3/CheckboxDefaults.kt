// Stands in for the shrunk name of CheckboxDefaults.colors-5tl4gsc (value-class mangled; Java cannot
// call it). Same parameters and defaults as the real member, called on INSTANCE as Java does.
package shrunk.androidx.compose.material3

import androidx.compose.material3.CheckboxColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.CheckboxDefaults as RealCheckboxDefaults

object CheckboxDefaults {
    /** colors-5tl4gsc */
    @Composable
    @JvmName("b")
    fun b(
        checkedColor: Color = Color.Unspecified, uncheckedColor: Color = Color.Unspecified,
        checkmarkColor: Color = Color.Unspecified, disabledCheckedColor: Color = Color.Unspecified,
        disabledUncheckedColor: Color = Color.Unspecified, disabledIndeterminateColor: Color = Color.Unspecified,
    ): CheckboxColors = RealCheckboxDefaults.colors(checkedColor, uncheckedColor, checkmarkColor, disabledCheckedColor,
        disabledUncheckedColor, disabledIndeterminateColor)
}
