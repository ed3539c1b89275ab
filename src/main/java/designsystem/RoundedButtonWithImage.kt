package designsystem

import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import animation.ButtonsKt

/**
 * The rounded button with an image and a text (the menu top bar's stories button): hands on to
 * the app's [ButtonsKt.RoundedButtonWithImageCO], colours as packed values.
 */
@Composable
fun RoundedButtonWithImage(
    onClick: () -> Unit,
    modifier: Modifier,
    elevation: ButtonElevation,
    text: String,
    textStyle: TextStyle,
    contentModifier: Modifier,
    backgroundColor: Color,
    contentColor: Color,
    borderColor: Color?,
    painter: Painter,
    enabled: Boolean,
) {
    ButtonsKt.RoundedButtonWithImageCO(
        onClick, modifier, elevation, text, textStyle, contentModifier, backgroundColor.value.toLong(),
        contentColor.value.toLong(), borderColor, painter, enabled, currentComposer, 0, 0, 0)
}
