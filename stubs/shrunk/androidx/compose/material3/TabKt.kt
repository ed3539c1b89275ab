// Stands in for the shrunk name of Tab-wqdebIU (value-class mangled; Java cannot call it). Same
// parameters and defaults as the real Tab; the slots take the ComposableLambda the Java callers make.
@file:JvmName("TabKt")

package shrunk.androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Tab-wqdebIU */
@Composable
@JvmName("f")
fun f(
    selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
    text: Slot? = null, icon: Slot? = null, selectedContentColor: Color = LocalContentColor.current,
    unselectedContentColor: Color = selectedContentColor, interactionSource: MutableInteractionSource? = null,
) = Tab(selected, onClick, modifier, enabled, text?.let { slot(it) }, icon?.let { slot(it) }, selectedContentColor,
    unselectedContentColor, interactionSource)
