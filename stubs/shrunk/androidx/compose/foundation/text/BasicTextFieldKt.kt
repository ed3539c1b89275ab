// Stands in for androidx.compose.foundation.text.BasicTextFieldKt BasicTextField (the String value form) as
// the first-commit Java files call it: with the decoration box as the ComposableLambda they make (a Function3
// returning Any?), which javac does not take for the real member's Function3<..., Unit>. Same parameters and
// defaults as the real member.
@file:JvmName("BasicTextFieldKt")

package shrunk.androidx.compose.foundation.text

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/** BasicTextField(String, ...) */
@Composable
@JvmName("BasicTextField")
@Suppress("UNCHECKED_CAST")
fun BasicTextFieldNamed(
    value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
    readOnly: Boolean = false, textStyle: TextStyle = TextStyle.Default, keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default, singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE, minLines: Int = 1,
    visualTransformation: VisualTransformation = VisualTransformation.None, onTextLayout: (TextLayoutResult) -> Unit = {},
    interactionSource: MutableInteractionSource? = null, cursorBrush: Brush = SolidColor(Color.Black),
    decorationBox: Function3<Any?, Composer, Int, Any?>,
) = BasicTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions, keyboardActions, singleLine,
    maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush,
    handOn<@Composable (@Composable () -> Unit) -> Unit>(decorationBox))

/**
 * The decoration box unchecked: a ComposableLambda is every FunctionN at once, and Kotlin's checked
 * cast to a function type takes its arity from the first one (2), refusing it as the box (3).
 */
@Suppress("UNCHECKED_CAST")
private fun <T> handOn(value: Any?): T = value as T
