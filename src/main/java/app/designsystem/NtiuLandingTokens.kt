// The design tokens the NTIU landing (app.support.ui.NtiuLandingLayout) reads from app.designsystem,
// taken from the app's theme tokens (theme.*, animation.*), and its main button under the name and
// parameters it calls.
package app.designsystem

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import animation.spacing16
import animation.spacing20

val BackgroundColor: Color get() = theme.ScreenBackground
val HorizontalMargin: Dp get() = theme.screenPadding
val SectionSpacing: Dp get() = theme.sectionSpacing
val AnimationBottomSpacing: Dp get() = spacing20

@Composable
fun titleTextStyle(): TextStyle = theme.titleTextStyle()

@Composable
fun PrimaryButton(onClick: () -> Unit, modifier: Modifier = Modifier, text: String, enabled: Boolean = true) =
    theme.PrimaryButton(onClick = onClick, modifier = modifier, buttonText = text, enabled = enabled)
