// Stands in for ExposedDropdownMenuBoxScope.ExposedDropdownMenu-vNxi1II (value-class mangled; Java
// cannot call it), with the scope as first argument and the menu's content as the ComposableLambda
// the first-commit Java files make. Same parameters and defaults as the real member.
@file:JvmName("ExposedDropdownMenuBoxScopeKt")
@file:OptIn(ExperimentalMaterial3Api::class)

package shrunk.androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.MenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

private fun menuContent(content: Slot1): @Composable ColumnScope.() -> Unit = { content.invoke(this, currentComposer, 0) }

/** ExposedDropdownMenu-vNxi1II */
@Composable
@JvmName("ExposedDropdownMenu")
fun ExposedDropdownMenuNamed(
    scope: ExposedDropdownMenuBoxScope, expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier = Modifier,
    scrollState: ScrollState = rememberScrollState(), matchTextFieldWidth: Boolean = true, shape: Shape = MenuDefaults.shape,
    containerColor: Color = MenuDefaults.containerColor, tonalElevation: Dp = MenuDefaults.TonalElevation,
    shadowElevation: Dp = MenuDefaults.ShadowElevation, border: BorderStroke? = null, content: Slot1,
) = with(scope) {
    ExposedDropdownMenu(expanded, onDismissRequest, modifier, scrollState, matchTextFieldWidth, shape, containerColor,
        tonalElevation, shadowElevation, border, menuContent(content))
}
