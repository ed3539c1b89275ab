// Stands in for the shrunk name of androidx.compose.material3.ColorSchemeKt.lightColorScheme-_VG5OTI$default
// (value-class mangled and a synthetic $default bridge; Java cannot call it). Colours come as their
// packed longs; an omitted one (its bit set in the two masks) is the real light scheme's default.
@file:JvmName("ColorSchemeKt")

package shrunk.androidx.compose.material3

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/** lightColorScheme-_VG5OTI$default, in the real member's parameter order */
fun l(
    primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, inversePrimary: Long,
    secondary: Long, onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long, tertiary: Long,
    onTertiary: Long, tertiaryContainer: Long, onTertiaryContainer: Long, background: Long, onBackground: Long,
    surface: Long, onSurface: Long, surfaceVariant: Long, onSurfaceVariant: Long, surfaceTint: Long,
    inverseSurface: Long, inverseOnSurface: Long, error: Long, onError: Long, errorContainer: Long,
    onErrorContainer: Long, outline: Long, outlineVariant: Long, scrim: Long, surfaceBright: Long,
    surfaceContainer: Long, surfaceContainerHigh: Long, surfaceContainerHighest: Long, surfaceContainerLow: Long,
    surfaceContainerLowest: Long, surfaceDim: Long, primaryFixed: Long, primaryFixedDim: Long, onPrimaryFixed: Long,
    onPrimaryFixedVariant: Long, secondaryFixed: Long, secondaryFixedDim: Long, onSecondaryFixed: Long,
    onSecondaryFixedVariant: Long, tertiaryFixed: Long, tertiaryFixedDim: Long, onTertiaryFixed: Long,
    onTertiaryFixedVariant: Long, mask0: Int, mask1: Int, marker: Any?,
): ColorScheme {
    // The all-defaults light scheme that supplies each omitted colour.
    val d = lightColorScheme()
    // Bit i set in the default masks (mask0 for 0 to 31, mask1 for the rest) means the colour was
    // omitted; surfaceContainerLow, index 33, is tested as bit 1 of mask1.
    fun c(i: Int, given: Long, default: Color): Color =
        if ((if (i < 32) mask0 shr i else mask1 shr (i - 32)) and 1 != 0) default else Color(given.toULong())
    // Unlike the real lightColorScheme, whose surfaceTint defaults to the primary passed in, an
    // omitted surfaceTint here is the default scheme's primary even when primary is given.
    return d.copy(
        primary = c(0, primary, d.primary), onPrimary = c(1, onPrimary, d.onPrimary),
        primaryContainer = c(2, primaryContainer, d.primaryContainer),
        onPrimaryContainer = c(3, onPrimaryContainer, d.onPrimaryContainer),
        inversePrimary = c(4, inversePrimary, d.inversePrimary), secondary = c(5, secondary, d.secondary),
        onSecondary = c(6, onSecondary, d.onSecondary), secondaryContainer = c(7, secondaryContainer, d.secondaryContainer),
        onSecondaryContainer = c(8, onSecondaryContainer, d.onSecondaryContainer), tertiary = c(9, tertiary, d.tertiary),
        onTertiary = c(10, onTertiary, d.onTertiary), tertiaryContainer = c(11, tertiaryContainer, d.tertiaryContainer),
        onTertiaryContainer = c(12, onTertiaryContainer, d.onTertiaryContainer),
        background = c(13, background, d.background), onBackground = c(14, onBackground, d.onBackground),
        surface = c(15, surface, d.surface), onSurface = c(16, onSurface, d.onSurface),
        surfaceVariant = c(17, surfaceVariant, d.surfaceVariant), onSurfaceVariant = c(18, onSurfaceVariant, d.onSurfaceVariant),
        surfaceTint = c(19, surfaceTint, d.surfaceTint), inverseSurface = c(20, inverseSurface, d.inverseSurface),
        inverseOnSurface = c(21, inverseOnSurface, d.inverseOnSurface), error = c(22, error, d.error),
        onError = c(23, onError, d.onError), errorContainer = c(24, errorContainer, d.errorContainer),
        onErrorContainer = c(25, onErrorContainer, d.onErrorContainer), outline = c(26, outline, d.outline),
        outlineVariant = c(27, outlineVariant, d.outlineVariant), scrim = c(28, scrim, d.scrim),
        surfaceBright = c(29, surfaceBright, d.surfaceBright), surfaceContainer = c(30, surfaceContainer, d.surfaceContainer),
        surfaceContainerHigh = c(31, surfaceContainerHigh, d.surfaceContainerHigh),
        surfaceContainerHighest = c(32, surfaceContainerHighest, d.surfaceContainerHighest),
        surfaceContainerLow = c(33, surfaceContainerLow, d.surfaceContainerLow),
        surfaceContainerLowest = c(34, surfaceContainerLowest, d.surfaceContainerLowest),
        surfaceDim = c(35, surfaceDim, d.surfaceDim), primaryFixed = c(36, primaryFixed, d.primaryFixed),
        primaryFixedDim = c(37, primaryFixedDim, d.primaryFixedDim), onPrimaryFixed = c(38, onPrimaryFixed, d.onPrimaryFixed),
        onPrimaryFixedVariant = c(39, onPrimaryFixedVariant, d.onPrimaryFixedVariant),
        secondaryFixed = c(40, secondaryFixed, d.secondaryFixed), secondaryFixedDim = c(41, secondaryFixedDim, d.secondaryFixedDim),
        onSecondaryFixed = c(42, onSecondaryFixed, d.onSecondaryFixed),
        onSecondaryFixedVariant = c(43, onSecondaryFixedVariant, d.onSecondaryFixedVariant),
        tertiaryFixed = c(44, tertiaryFixed, d.tertiaryFixed), tertiaryFixedDim = c(45, tertiaryFixedDim, d.tertiaryFixedDim),
        onTertiaryFixed = c(46, onTertiaryFixed, d.onTertiaryFixed),
        onTertiaryFixedVariant = c(47, onTertiaryFixedVariant, d.onTertiaryFixedVariant),
    )
}
