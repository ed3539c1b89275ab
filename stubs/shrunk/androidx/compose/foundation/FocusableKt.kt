// Stands in for the shrunk names of the synthetic FocusableKt.focusable$default bridge (Java cannot
// call it). An omitted `enabled` is true and an omitted interaction source null, as in the real one.
@file:JvmName("FocusableKt")

package shrunk.androidx.compose.foundation

import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

/** focusable$default */
fun b(m: Modifier, enabled: Boolean, interactionSource: MutableInteractionSource?, mask: Int, marker: Any?): Modifier =
    m.focusable(mask and 1 != 0 || enabled, if (mask and 2 != 0) null else interactionSource)

/** focusable$default, written under its own name */
@JvmName("focusable\$default")
fun focusableDefault(m: Modifier, enabled: Boolean, interactionSource: MutableInteractionSource?, mask: Int, marker: Any?): Modifier =
    b(m, enabled, interactionSource, mask, marker)
