// Stands in for the shrunk name of ListItem-HXNGIdc (value-class mangled; Java cannot call it). Same
// parameters and defaults as the real ListItem, so the composer flags and default mask mean the same.
@file:JvmName("ListItemKt")

package shrunk.androidx.compose.material3

import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** ListItem-HXNGIdc */
@Composable
@JvmName("f")
fun f(
    headlineContent: Slot, modifier: Modifier = Modifier,
    overlineContent: Slot? = null, supportingContent: Slot? = null,
    leadingContent: Slot? = null, trailingContent: Slot? = null,
    colors: ListItemColors = ListItemDefaults.colors(), tonalElevation: Dp = ListItemDefaults.Elevation,
    shadowElevation: Dp = ListItemDefaults.Elevation,
) = ListItem(slot(headlineContent), modifier, slotOrNull(overlineContent), slotOrNull(supportingContent),
    slotOrNull(leadingContent), slotOrNull(trailingContent), colors, tonalElevation, shadowElevation)

// The same member under the name other first-commit files write for it.

/** ListItem-HXNGIdc */
@Composable
@JvmName("ListItem")
fun ListItemNamed(
    headlineContent: Slot, modifier: Modifier = Modifier,
    overlineContent: Slot? = null, supportingContent: Slot? = null,
    leadingContent: Slot? = null, trailingContent: Slot? = null,
    colors: ListItemColors = ListItemDefaults.colors(), tonalElevation: Dp = ListItemDefaults.Elevation,
    shadowElevation: Dp = ListItemDefaults.Elevation,
) = ListItem(slot(headlineContent), modifier, slotOrNull(overlineContent), slotOrNull(supportingContent),
    slotOrNull(leadingContent), slotOrNull(trailingContent), colors, tonalElevation, shadowElevation)
