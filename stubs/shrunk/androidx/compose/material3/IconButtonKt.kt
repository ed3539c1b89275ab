// Stands in for androidx.compose.material3.IconButtonKt IconButton as the first-commit Java files call
// it: with the content as the ComposableLambda they make (a Function2 returning Any?), which javac does
// not take for the real member's Function2<Composer, Int, Unit>. Same parameters and defaults as the real member.
@file:JvmName("IconButtonKt")

package shrunk.androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** IconButton */
@Composable
@JvmName("IconButton")
fun IconButtonNamed(
    onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
    colors: IconButtonColors = IconButtonDefaults.iconButtonColors(), interactionSource: MutableInteractionSource? = null,
    shape: Shape = IconButtonDefaults.standardShape, content: Slot,
) = IconButton(onClick, modifier, enabled, colors, interactionSource, shape, slot(content))
