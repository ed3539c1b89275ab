// Stands in for androidx.compose.material3.AndroidMenu_androidKt DropdownMenuItem as the first-commit
// Java files call it: with the text as the ComposableLambda they make (a Function2 returning Any?),
// which javac does not take for the real member's Function2<Composer, Int, Unit>.
// Same parameters and defaults as the real member.
@file:JvmName("AndroidMenu_androidKt")

package shrunk.androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** DropdownMenuItem */
@Composable
@JvmName("DropdownMenuItem")
fun DropdownMenuItemNamed(
    text: Slot, onClick: () -> Unit, modifier: Modifier = Modifier, leadingIcon: Slot? = null,
    trailingIcon: Slot? = null, enabled: Boolean = true, colors: MenuItemColors = MenuDefaults.itemColors(),
    contentPadding: PaddingValues = MenuDefaults.DropdownMenuItemContentPadding,
    interactionSource: MutableInteractionSource? = null,
) = DropdownMenuItem(slot(text), onClick, modifier, slotOrNull(leadingIcon), slotOrNull(trailingIcon), enabled,
    colors, contentPadding, interactionSource)
