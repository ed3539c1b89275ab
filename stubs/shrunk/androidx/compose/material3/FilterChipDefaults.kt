// Stands in for the shrunk name of FilterChipDefaults.filterChipColors-XqyqHi0 (value-class mangled;
// Java cannot call it), called on INSTANCE. An omitted colour is the real default's (Unspecified keeps it).
package shrunk.androidx.compose.material3

import androidx.compose.material3.SelectableChipColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.FilterChipDefaults as RealFilterChipDefaults

/**
 * Unlike the real FilterChipDefaults, this object has only filterChipColors; ChipKt takes the
 * default shape, elevation and border from the real object.
 */
object FilterChipDefaults {
    /** filterChipColors-XqyqHi0 */
    @Composable
    @JvmName("c")
    fun c(
        containerColor: Color = Color.Unspecified, labelColor: Color = Color.Unspecified,
        iconColor: Color = Color.Unspecified, disabledContainerColor: Color = Color.Unspecified,
        disabledLabelColor: Color = Color.Unspecified, disabledLeadingIconColor: Color = Color.Unspecified,
        disabledTrailingIconColor: Color = Color.Unspecified, selectedContainerColor: Color = Color.Unspecified,
        disabledSelectedContainerColor: Color = Color.Unspecified, selectedLabelColor: Color = Color.Unspecified,
        selectedLeadingIconColor: Color = Color.Unspecified, selectedTrailingIconColor: Color = Color.Unspecified,
    ): SelectableChipColors = RealFilterChipDefaults.filterChipColors(containerColor, labelColor, iconColor,
        disabledContainerColor, disabledLabelColor, disabledLeadingIconColor, disabledTrailingIconColor,
        selectedContainerColor, disabledSelectedContainerColor, selectedLabelColor, selectedLeadingIconColor,
        selectedTrailingIconColor)
}
