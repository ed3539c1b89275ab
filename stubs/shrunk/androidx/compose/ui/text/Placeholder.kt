// Stands in for the constructor Placeholder(long, long, int, DefaultConstructorMarker) (the two TextUnits as
// packed longs and the PlaceholderVerticalAlign int; synthetic, Java cannot call it): the real Placeholder.
package shrunk.androidx.compose.ui.text

import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.text.Placeholder as RealPlaceholder

object Placeholder {
    /** new Placeholder(width, height, placeholderVerticalAlign, null) */
    @JvmStatic
    @JvmName("Placeholder")
    fun Placeholder(width: TextUnit, height: TextUnit, placeholderVerticalAlign: PlaceholderVerticalAlign,
                    @Suppress("UNUSED_PARAMETER") marker: Any?): RealPlaceholder =
        RealPlaceholder(width, height, placeholderVerticalAlign)
}
