// Stands in for the shrunk name of ListItemDefaults.colors-J08w3-E (value-class mangled; Java cannot
// call it). Same parameters and defaults as the real member, called on INSTANCE as Java does, under the
// shrunk letter and under the real name (`colors`) that other files write.
package shrunk.androidx.compose.material3

import androidx.compose.material3.ListItemColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.ListItemDefaults as RealListItemDefaults

object ListItemDefaults {
    /** colors-J08w3-E */
    @Composable
    @JvmName("b")
    fun b(
        containerColor: Color = Color.Unspecified, headlineColor: Color = Color.Unspecified,
        leadingIconColor: Color = Color.Unspecified, overlineColor: Color = Color.Unspecified,
        supportingColor: Color = Color.Unspecified, trailingIconColor: Color = Color.Unspecified,
        disabledHeadlineColor: Color = Color.Unspecified, disabledLeadingIconColor: Color = Color.Unspecified,
        disabledTrailingIconColor: Color = Color.Unspecified,
    ): ListItemColors = RealListItemDefaults.colors(containerColor, headlineColor, leadingIconColor, overlineColor,
        supportingColor, trailingIconColor, disabledHeadlineColor, disabledLeadingIconColor, disabledTrailingIconColor)

    /** colors-J08w3-E, written under its real name */
    @Composable
    @JvmName("colors")
    fun colors(
        containerColor: Color = Color.Unspecified, headlineColor: Color = Color.Unspecified,
        leadingIconColor: Color = Color.Unspecified, overlineColor: Color = Color.Unspecified,
        supportingColor: Color = Color.Unspecified, trailingIconColor: Color = Color.Unspecified,
        disabledHeadlineColor: Color = Color.Unspecified, disabledLeadingIconColor: Color = Color.Unspecified,
        disabledTrailingIconColor: Color = Color.Unspecified,
    ): ListItemColors = b(containerColor, headlineColor, leadingIconColor, overlineColor, supportingColor,
        trailingIconColor, disabledHeadlineColor, disabledLeadingIconColor, disabledTrailingIconColor)
}
