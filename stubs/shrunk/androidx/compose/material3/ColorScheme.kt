// Stands in for the shrunk names of androidx.compose.material3.ColorScheme getters that Java cannot
// call (value-class mangled getOnSurface-0d7_KjU …). The call on a ColorScheme comes here with the
// receiver first; the colour is handed back as its packed long, as the mangled getters do.
package shrunk.androidx.compose.material3

import androidx.compose.material3.ColorScheme as RealColorScheme

object ColorScheme {
    /** getOnSurface-0d7_KjU: the content colour a card takes from the theme */
    @JvmStatic fun I(scheme: RealColorScheme): Long = scheme.onSurface.value.toLong()

    // The letters follow the sorted order of ColorScheme's colour getters (onSurface I, onSurfaceVariant
    // J, primary Q, surface Z, surfaceVariant i0), as the screens' uses bear out.
    @JvmStatic fun J(scheme: RealColorScheme): Long = scheme.onSurfaceVariant.value.toLong()
    @JvmStatic fun Q(scheme: RealColorScheme): Long = scheme.primary.value.toLong()
    @JvmStatic fun Z(scheme: RealColorScheme): Long = scheme.surface.value.toLong()
    @JvmStatic fun i0(scheme: RealColorScheme): Long = scheme.surfaceVariant.value.toLong()
}
