// The theme values the profile's communications screen imports from app.animation, on the app's
// own tokens (animation, theme): written from the screen's uses.
@file:JvmName("ScreenTokens")

package app.animation

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import animation.bodyMediumBold
import animation.bodySmall
import animation.spacing12
import animation.spacing16
import animation.spacing20
import animation.spacing8

@Composable
fun descriptionTextStyle(): TextStyle = bodySmall

@Composable
fun linkTextStyle(): TextStyle = bodyMediumBold

val primaryTextColor: Color get() = theme.textPrimary
val dividerColor: Color get() = theme.dividerColor
val dividerThickness: Dp get() = theme.dividerThickness
val horizontalSpacing: Dp get() = spacing20
val verticalSpacing: Dp get() = spacing16
val itemSpacing: Dp get() = spacing12
val iconSpacing: Dp get() = spacing8
val sectionSpacing: Dp get() = theme.sectionSpacing
val footerVerticalPadding: Dp get() = theme.footerVerticalPadding
