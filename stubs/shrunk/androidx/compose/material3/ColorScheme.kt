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

    /** getSurface-0d7_KjU: the colour of a dialog's surface */
    @JvmStatic fun a(scheme: RealColorScheme): Long = scheme.surface.value.toLong()

    /** getOnSurfaceVariant-0d7_KjU: a dialog's title and subtitle, beside the onSurface content */
    @JvmStatic fun x(scheme: RealColorScheme): Long = scheme.onSurfaceVariant.value.toLong()

    /** getPrimary-0d7_KjU: the label of a dialog's accept action */
    @JvmStatic fun Q(scheme: RealColorScheme): Long = scheme.primary.value.toLong()
}
