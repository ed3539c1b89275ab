// Stands in for androidx.compose.material.ButtonKt Button as the first-commit Java files call it: with
// the content as the ComposableLambda they make (a Function3 returning Any?), which javac does not take
// for the real member's Function3<RowScope, Composer, Int, Unit>. Same parameters and defaults as the real member.
@file:JvmName("ButtonKt")

package shrunk.androidx.compose.material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.MaterialTheme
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
    onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null, elevation: ButtonElevation? = ButtonDefaults.elevation(),
    shape: Shape = MaterialTheme.shapes.small, border: BorderStroke? = null,
    colors: ButtonColors = ButtonDefaults.buttonColors(), contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: Function3<Any?, Composer, Int, Any?>,
) = Button(onClick, modifier, enabled, interactionSource, elevation, shape, border, colors, contentPadding, row(content))
