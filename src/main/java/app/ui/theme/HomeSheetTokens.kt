package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import animation.black
import animation.titleLargeBold
import animation.spacing16
import animation.spacing24
import animation.spacing4
import animation.spacing8
import animation.white

/**
 * Theme tokens of the home tab's bottom sheet (ui.home.composables.HomeBottomSheetContent), on the
 * app's spacing, colour and type scale: the sheet's header and top padding, the banner pager with
 * its arrows and page dots, and the news section's title.
 */
val SheetHeaderBackground: Color get() = white
val SheetTopPadding: Dp get() = spacing8
val BannerPadding: Dp get() = spacing4
val ArrowPadding: Dp get() = spacing8
val IndicatorBottomPadding: Dp get() = spacing16
val ContentHorizontalPadding: Dp get() = spacing16
val BottomSpacerHeight: Dp get() = spacing24
val SectionTitleColor: Color get() = black

@Composable
fun sectionTitleStyle(): TextStyle = titleLargeBold
