// Stands in for androidx.compose.material3.ButtonKt Button, TextButton and ElevatedButton as the
// first-commit Java files call them: with the content as the ComposableLambda they make (a Function3 returning Any?),
// which javac does not take for the real members' Function3<RowScope, Composer, Int, Unit>.
// Same parameters and defaults as the real members.
@file:JvmName("ButtonKt")

package shrunk.androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

@Suppress("UNCHECKED_CAST")
// A ComposableLambda also implements Function2, so Kotlin's cast to a composable type with a receiver
// or a parameter (arity 3 or more) refuses it; the slot is called through its own Function3.
private fun row(content: Function3<Any?, Composer, Int, Any?>): @Composable RowScope.() -> Unit = { content.invoke(this, currentComposer, 0) }

/** Button */
@Composable
@JvmName("Button")
fun ButtonNamed(
    onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape = ButtonDefaults.shape,
    colors: ButtonColors = ButtonDefaults.buttonColors(), elevation: ButtonElevation? = ButtonDefaults.buttonElevation(),
    border: BorderStroke? = null, contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    interactionSource: MutableInteractionSource? = null, content: Function3<Any?, Composer, Int, Any?>,
) = Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, row(content))

/** TextButton */
@Composable
@JvmName("TextButton")
fun TextButtonNamed(
    onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape = ButtonDefaults.textShape,
    colors: ButtonColors = ButtonDefaults.textButtonColors(), elevation: ButtonElevation? = null,
    border: BorderStroke? = null, contentPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding,
    interactionSource: MutableInteractionSource? = null, content: Function3<Any?, Composer, Int, Any?>,
) = TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, row(content))

/** ElevatedButton */
@Composable
@JvmName("ElevatedButton")
fun ElevatedButtonNamed(
    onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape = ButtonDefaults.elevatedShape,
    colors: ButtonColors = ButtonDefaults.elevatedButtonColors(), elevation: ButtonElevation? = ButtonDefaults.elevatedButtonElevation(),
    border: BorderStroke? = null, contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    interactionSource: MutableInteractionSource? = null, content: Function3<Any?, Composer, Int, Any?>,
) = ElevatedButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, row(content))
