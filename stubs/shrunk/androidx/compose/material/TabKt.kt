// Stands in for the shrunk name of the Material 2 androidx.compose.material Tab-0nD-MI0 (value-class
// mangled; Java cannot call it). Same parameters and defaults as the real Tab; the slots take the
// ComposableLambda the Java callers make (a Function returning Any?).
@file:JvmName("TabKt")
@file:Suppress("UNCHECKED_CAST")

package shrunk.androidx.compose.material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Tab-0nD-MI0 */
@Composable
@JvmName("i")
fun i(
    selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
    text: Function2<Composer, Int, Any?>? = null, icon: Function2<Composer, Int, Any?>? = null,
    interactionSource: MutableInteractionSource? = null, selectedContentColor: Color = LocalContentColor.current,
    unselectedContentColor: Color = selectedContentColor.copy(alpha = ContentAlpha.medium),
) = Tab(selected, onClick, modifier, enabled, text as (@Composable () -> Unit)?, icon as (@Composable () -> Unit)?,
    interactionSource, selectedContentColor, unselectedContentColor)
