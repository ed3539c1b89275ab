// Stands in for the shrunk names of androidx.compose.ui.text.PlaceholderVerticalAlign companion getters that
// Java cannot call (value-class mangled, they hand back the int). Sorted order (AboveBaseline, Bottom,
// Center, TextBottom, TextCenter, TextTop, Top): `c` is Center, `e` TextCenter; the callers place an
// icon beside a line of link text.
package shrunk.androidx.compose.ui.text

import androidx.compose.ui.text.PlaceholderVerticalAlign as RealPlaceholderVerticalAlign

class PlaceholderVerticalAlign private constructor() {
    companion object {
        /** getCenter-J6kI3mc */
        fun c(): Int = RealPlaceholderVerticalAlign.Center.hashCode()

        /** getTextCenter-J6kI3mc */
        fun e(): Int = RealPlaceholderVerticalAlign.TextCenter.hashCode()
    }
}
