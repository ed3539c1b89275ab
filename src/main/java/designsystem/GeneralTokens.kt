// The design-system groups the stop-details screen reads (Units.spacingN, GeneralColors.x,
// GeneralTypography.x), taken from the app's theme tokens (animation.*: DimensionsKt, ColorsKt,
// TypographyKt). The neutral surface is the divider/separator colour (borderStrong); the theme
// holds no 48dp spacing, so spacing48 is the value its name gives.
package designsystem

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import animation.ButtonsKt
import animation.ColorsKt
import animation.DimensionsKt
import animation.TypographyKt

object Units {
    val spacing16: Dp get() = Dp(DimensionsKt.getSpacing16())
    val spacing24: Dp get() = Dp(DimensionsKt.getSpacing24())
    val spacing32: Dp get() = Dp(DimensionsKt.getSpacing32())
    val spacing48: Dp get() = 48.dp
}

object GeneralColors {
    val transparent: Color get() = Color.Transparent
    val neutralSurface: Color get() = Color(ColorsKt.getSeparatorColor().toULong())
    val errorDefault: Color get() = Color(ColorsKt.getError().toULong())
}

object GeneralTypography {
    val bodySmall: TextStyle @Composable get() = TypographyKt.getBodySmall(currentComposer, 0)
}

/** The red button with white text and its icon before the text (ButtonsKt.AppRedButtonWhiteTextWithIconStart). */
@Composable
fun appRedButtonWhiteTextWithIconStart(onClick: () -> Unit, modifier: Modifier = Modifier, text: String, iconId: Int) {
    ButtonsKt.AppRedButtonWhiteTextWithIconStart(onClick, modifier, text, iconId, currentComposer, 0, 0)
}
