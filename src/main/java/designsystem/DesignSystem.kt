// The design-system values the Kotlin screens import from designsystem (the side menu's top bar),
// taken from the app's theme tokens (animation.*: DimensionsKt, ColorsKt, TypographyKt) and from
// the button dimension this package names (SpacingToken.buttonCornerRadius, 8dp).
package designsystem

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import animation.bodyMediumBold
import animation.scrim
import animation.spacing16
import animation.spacing4
import animation.spacing8
import animation.white

val HorizontalPadding: Dp get() = spacing16
val SmallSpacing: Dp get() = spacing4
val ButtonCornerRadius: Dp get() = spacing8
val ButtonVerticalPadding: Dp get() = spacing8
val ButtonDefaultElevation: Dp get() = 0.dp

val Dimmer: Color get() = scrim
val ButtonBackgroundColor: Color get() = white

@Composable
fun buttonTextStyle(): TextStyle = bodyMediumBold
