// Kotlin names of the theme values that DimensionsKt, ColorsKt and TypographyKt (Java) hold
// behind static getters: the Kotlin screens read them as Dp, Color and TextStyle properties.
package animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * Each getter reads the Java value again on every access and wraps the float from DimensionsKt in
 * Dp; nothing is cached here.
 */
val spacing1: Dp get() = Dp(DimensionsKt.getSpacing1())
/**
 * getButtonElevation returns this value, so changing it also changes the logs screen's button
 * elevation.
 */
val spacing2: Dp get() = Dp(DimensionsKt.getSpacing2())
val spacing4: Dp get() = Dp(DimensionsKt.getSpacing4())
val spacing6: Dp get() = Dp(DimensionsKt.getSpacing6())
val spacing8: Dp get() = Dp(DimensionsKt.getSpacing8())
val spacing12: Dp get() = Dp(DimensionsKt.getSpacing12())
val spacing16: Dp get() = Dp(DimensionsKt.getSpacing16())
val spacing20: Dp get() = Dp(DimensionsKt.getSpacing20())
/**
 * ScanTopSpacing reads this value.
 */
val spacing24: Dp get() = Dp(DimensionsKt.getSpacing24())
val spacing40: Dp get() = Dp(DimensionsKt.getSpacing40())
val iconButtonSize: Dp get() = Dp(DimensionsKt.getIconButtonSize())

/**
 * ColorsKt returns each colour as its packed Long. toULong keeps the same 64 bits as the ULong
 * that Color's constructor takes, so the colour passes through unchanged.
 */
val accent: Color get() = Color(ColorsKt.getAccent().toULong())
val background: Color get() = Color(ColorsKt.getBackground().toULong())
/**
 * OverlayColor copies this colour at alpha 0.6, and StatusBarColor returns it as it is.
 */
val black: Color get() = Color(ColorsKt.getBlack().toULong())
val borderStrong: Color get() = Color(ColorsKt.getBorderStrong().toULong())
val cardBackground: Color get() = Color(ColorsKt.getCardBackground().toULong())
val error: Color get() = Color(ColorsKt.getError().toULong())
val grey: Color get() = Color(ColorsKt.getGrey().toULong())
val outline: Color get() = Color(ColorsKt.getOutline().toULong())
val overlay: Color get() = Color(ColorsKt.getOverlay().toULong())
val placeholder: Color get() = Color(ColorsKt.getPlaceholder().toULong())
val scrim: Color get() = Color(ColorsKt.getScrim().toULong())
val surface: Color get() = Color(ColorsKt.getSurface().toULong())
val textSecondary: Color get() = Color(ColorsKt.getTextSecondary().toULong())
val white: Color get() = Color(ColorsKt.getWhite().toULong())

/**
 * These getters are composable, so they can be read only during composition. Each one passes the
 * current composer, and 0 for the change flags, as the extra arguments the Java getter takes.
 */
val bodyLarge: TextStyle @Composable get() = TypographyKt.getBodyLarge(currentComposer, 0)
val bodyLargeBold: TextStyle @Composable get() = TypographyKt.getBodyLargeBold(currentComposer, 0)
val bodyLargeSemiBold: TextStyle @Composable get() = TypographyKt.getBodyLargeSemiBold(currentComposer, 0)
val bodyMedium: TextStyle @Composable get() = TypographyKt.getBodyMedium(currentComposer, 0)
val bodyMediumBold: TextStyle @Composable get() = TypographyKt.getBodyMediumBold(currentComposer, 0)
val bodySmall: TextStyle @Composable get() = TypographyKt.getBodySmall(currentComposer, 0)
val headlineSmallBold: TextStyle @Composable get() = TypographyKt.getHeadlineSmallBold(currentComposer, 0)
val titleLarge: TextStyle @Composable get() = TypographyKt.getTitleLarge(currentComposer, 0)
val titleLargeBold: TextStyle @Composable get() = TypographyKt.getTitleLargeBold(currentComposer, 0)
val titleMediumBold: TextStyle @Composable get() = TypographyKt.getTitleMediumBold(currentComposer, 0)

/**
 * buttonSpacing also reads this value.
 */
val itemSpacing: Dp get() = Dp(DimensionsKt.getItemSpacing())

// The map screens' floating buttons: their outer padding, the gap between them and their colours
// (the icons on them are drawn white, on the accent colour).
val buttonPadding: Dp get() = spacing16
/**
 * Follows itemSpacing, so changing the item spacing also changes the gap between the floating
 * buttons.
 */
val buttonSpacing: Dp get() = itemSpacing
/**
 * Tied to accent and white, so a change to those colours in ColorsKt reaches the floating buttons
 * as well.
 */
val fabContainerColor: Color get() = accent
val fabContentColor: Color get() = white
