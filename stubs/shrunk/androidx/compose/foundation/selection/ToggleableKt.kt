// Stands in for the synthetic toggleable-oSLSa3U$default(Modifier, boolean, boolean, Role,
// MutableInteractionSource, Function1, int, Object), which Java cannot call: a set mask bit takes the
// real default (enabled true, role and interaction source null).
package shrunk.androidx.compose.foundation.selection

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

object ToggleableKt {
    /** Modifier.toggleable(value, enabled, role, interactionSource, onValueChange) with the default mask */
    @JvmStatic
    @JvmName("c")
    fun c(
        modifier: Modifier, value: Boolean, enabled: Boolean, role: Role?, interactionSource: MutableInteractionSource?,
        onValueChange: (Boolean) -> Unit, mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?,
    ): Modifier = modifier.toggleable(
        value = value, enabled = if (mask and 2 != 0) true else enabled, role = if (mask and 4 != 0) null else role,
        interactionSource = if (mask and 8 != 0) null else interactionSource, onValueChange = onValueChange,
    )
}
