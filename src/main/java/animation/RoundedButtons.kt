// The rounded button (ButtonsKt.RoundedButtonCO) under the name and named parameters the NTIU card
// screens call it by: the colours as Color, the text's own modifier as verticalPaddingValues.
package animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

@Composable
fun dalbevanRoundedButton(
    modifier: Modifier = Modifier,
    containerColor: Color,
    text: String,
    textStyle: TextStyle,
    contentColor: Color,
    verticalPaddingValues: Modifier = Modifier,
    onClick: () -> Unit,
) {
    ButtonsKt.RoundedButtonCO(
        onClick, modifier, text, textStyle, verticalPaddingValues, containerColor.value.toLong(),
        contentColor.value.toLong(), null, true, currentComposer, 0, 0)
}
