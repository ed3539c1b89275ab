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
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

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

/** DropdownMenu-IlH_yew (value-class mangled): offset as the packed DpOffset, colours as their packed long */
@Composable
@JvmName("d")
fun d(
    expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier = Modifier, offset: Long = DpOffset(0.dp, 0.dp).packedValue(),
    scrollState: ScrollState = rememberScrollState(), properties: PopupProperties = PopupProperties(focusable = true),
    shape: Shape = MenuDefaults.shape, containerColor: Long = MenuDefaults.containerColor.value.toLong(),
    tonalElevation: Float = MenuDefaults.TonalElevation.value, shadowElevation: Float = MenuDefaults.ShadowElevation.value,
    border: BorderStroke? = null, content: Function3<ColumnScope, Composer, Int, Any?>,
) {
    DropdownMenu(expanded, onDismissRequest, modifier, unpackDpOffset(offset), scrollState, properties, shape,
        Color(containerColor.toULong()), Dp(tonalElevation), Dp(shadowElevation), border,
        { content.invoke(this, currentComposer, 0) })
}

private fun DpOffset.packedValue(): Long =
    (x.value.toRawBits().toLong() shl 32) or (y.value.toRawBits().toLong() and 0xFFFFFFFFL)

private fun unpackDpOffset(packed: Long): DpOffset =
    DpOffset(Dp(Float.fromBits((packed shr 32).toInt())), Dp(Float.fromBits(packed.toInt())))
