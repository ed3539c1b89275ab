// Stands in for the shrunk names of androidx.compose.material3.ColorScheme getters that Java cannot
// call (value-class mangled getOnSurface-0d7_KjU, getPrimary-0d7_KjU). The scheme comes first, the
// colour back as its packed long. I is the text colour the screens draw on the theme's surfaces
// (onSurface), Q the accent of actions and progress (primary): read from their callers, as no map
// names a ColorScheme letter.
package shrunk.androidx.compose.material3

import androidx.compose.material3.ColorScheme as RealColorScheme

object ColorScheme {
    /** getOnSurface-0d7_KjU */
    @JvmStatic fun I(scheme: RealColorScheme): Long = scheme.onSurface.value.toLong()

    /** getPrimary-0d7_KjU */
    @JvmStatic fun Q(scheme: RealColorScheme): Long = scheme.primary.value.toLong()
}
