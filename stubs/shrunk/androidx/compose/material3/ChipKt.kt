// Stands in for androidx.compose.material3.ChipKt FilterChip as the first-commit Java files call it:
// with the label as the ComposableLambda they make (a Function2 returning Any?), which javac does not
// take for the real member's Function2<Composer, Int, Unit>. Same parameters and defaults as the real member.
@file:JvmName("ChipKt")

package shrunk.androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.SelectableChipElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** FilterChip */
@Composable
@JvmName("FilterChip")
fun FilterChipNamed(
    selected: Boolean, onClick: () -> Unit, label: Slot, modifier: Modifier = Modifier, enabled: Boolean = true,
    leadingIcon: Slot? = null, trailingIcon: Slot? = null, shape: Shape = FilterChipDefaults.shape,
    colors: SelectableChipColors = FilterChipDefaults.filterChipColors(),
    elevation: SelectableChipElevation? = FilterChipDefaults.filterChipElevation(),
    border: BorderStroke? = FilterChipDefaults.filterChipBorder(enabled, selected),
    interactionSource: MutableInteractionSource? = null,
) = FilterChip(selected, onClick, slot(label), modifier, enabled, slotOrNull(leadingIcon), slotOrNull(trailingIcon),
    shape, colors, elevation, border, interactionSource)
