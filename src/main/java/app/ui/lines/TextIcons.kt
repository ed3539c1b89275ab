@file:JvmName("TextIcons")

package app.ui.lines

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.belsanex.ui.composables.lines.TextIconType

// The Kotlin form of TextIconKt's composables, which the Kotlin screens call by these names.

/** The line's text icon (TextIconKt.TextIcon), outlined in the text colour when [hasBorder]. */
@Composable
fun TextIcon(
    modifier: Modifier,
    text: String,
    type: TextIconType,
    hasBorder: Boolean,
    colorText: Color,
    colorFill: Color,
    iconSize: Dp,
    textStyle: TextStyle,
) {
    val shape = if (type == TextIconType.CIRCLE) CircleShape else RectangleShape
    val outlined = if (hasBorder) modifier.border(1.dp, colorText, shape) else modifier
    TextIconKt.TextIcon(
        outlined, text, type, false, colorText.value.toLong(), colorFill.value.toLong(), iconSize.value, textStyle,
        currentComposer, 0, 0,
    )
}

/** The icon width that fits the widest of these texts in [style] (TextIconKt.rememberCalculatedIconSize). */
@Composable
fun List<String>.rememberCalculatedIconSize(style: TextStyle): Dp =
    Dp(TextIconKt.rememberCalculatedIconSize(this, style, 0f, currentComposer, 0, 4))
