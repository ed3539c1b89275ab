// Stands in for androidx.compose.material3.SwitchKt Switch as the first-commit Java files call it: with
// the thumb content as the ComposableLambda they make (a Function2 returning Any?), which javac does not
// take for the real member's Function2<Composer, Int, Unit>. Same parameters and defaults as the real member.
@file:JvmName("SwitchKt")

package shrunk.androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Switch */
@Composable
@JvmName("Switch")
fun SwitchNamed(
    checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier, thumbContent: Slot? = null,
    enabled: Boolean = true, colors: SwitchColors = SwitchDefaults.colors(), interactionSource: MutableInteractionSource? = null,
) = Switch(checked, onCheckedChange, modifier, slotOrNull(thumbContent), enabled, colors, interactionSource)
