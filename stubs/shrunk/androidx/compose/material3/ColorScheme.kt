// Stands in for the shrunk names of androidx.compose.material3.ColorScheme getters that Java cannot
// call (value-class mangled getOnSurface-0d7_KjU …). The call on a ColorScheme comes here with the
// receiver first; the colour is handed back as its packed long, as the mangled getters do.
package shrunk.androidx.compose.material3

import androidx.compose.material3.ColorScheme as RealColorScheme

object ColorScheme {
    /** getOnSurface-0d7_KjU: the content colour a card takes from the theme */
    @JvmStatic fun I(scheme: RealColorScheme): Long = scheme.onSurface.value.toLong()

    /** getSurface-0d7_KjU: the colour of a dialog's surface */
    @JvmStatic fun a(scheme: RealColorScheme): Long = scheme.surface.value.toLong()

    /** getOnSurfaceVariant-0d7_KjU: a dialog's title and subtitle, beside the onSurface content */
    @JvmStatic fun x(scheme: RealColorScheme): Long = scheme.onSurfaceVariant.value.toLong()

    /** getPrimary-0d7_KjU: the label of a dialog's accept action */
    @JvmStatic fun Q(scheme: RealColorScheme): Long = scheme.primary.value.toLong()
}
