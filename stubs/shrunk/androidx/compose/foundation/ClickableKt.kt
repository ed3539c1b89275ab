// Stands in for the shrunk name of the synthetic clickable-oSLSa3U$default bridge (Java cannot call it).
@file:JvmName("ClickableKt")

package shrunk.androidx.compose.foundation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/** clickable-oSLSa3U$default(enabled, onClickLabel, role, interactionSource, onClick): omitted `enabled` is true */
@JvmName("p")
fun p(m: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, source: MutableInteractionSource?,
      onClick: () -> Unit, mask: Int, marker: Any?): Modifier =
    m.clickable(if (mask and 1 != 0) true else enabled, onClickLabel, role, source, onClick)

// The same member under the names other first-commit files write for it.
@JvmName("clickable\$default")
fun clickableDefault(m: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, source: MutableInteractionSource?,
                     onClick: () -> Unit, mask: Int, marker: Any?): Modifier = p(m, enabled, onClickLabel, role, source, onClick, mask, marker)

@JvmName("clickable")
fun clickable(m: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, source: MutableInteractionSource?,
              onClick: () -> Unit, mask: Int, marker: Any?): Modifier = p(m, enabled, onClickLabel, role, source, onClick, mask, marker)

/**
 * combinedClickable-hoGz1lA$default(enabled, onClickLabel, role, onLongClickLabel, onLongClick,
 * onDoubleClick, hapticFeedbackEnabled, interactionSource, onClick): omitted `enabled` and
 * `hapticFeedbackEnabled` are true, the rest null
 */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@JvmName("u")
fun u(m: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onLongClickLabel: String?,
      onLongClick: (() -> Unit)?, onDoubleClick: (() -> Unit)?, hapticFeedbackEnabled: Boolean,
      source: MutableInteractionSource?, onClick: () -> Unit, mask: Int, marker: Any?): Modifier =
    m.combinedClickable(if (mask and 1 != 0) true else enabled, onClickLabel, role, onLongClickLabel,
        onLongClick, onDoubleClick, if (mask and 128 != 0) true else hapticFeedbackEnabled, source, onClick)
