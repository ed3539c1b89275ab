// Stands in for the shrunk names of androidx.compose.material3.ColorScheme's colour getters
// (getOnSurface-0d7_KjU and the like: value-class mangled; Java cannot call them). The scheme comes
// first, the colour goes back as its packed long.
@file:JvmName("ColorSchemeColors")

package shrunk.androidx.compose.material3

import androidx.compose.material3.ColorScheme

/** getOnSurface-0d7_KjU */
fun I(scheme: ColorScheme): Long = scheme.onSurface.value.toLong()
