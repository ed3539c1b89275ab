// Stands in for the shrunk name of TopAppBar-GHTll3U (value-class mangled; Java cannot call it). Same
// parameters and defaults as the real TopAppBar, so the composer flags and default mask mean the same;
// the slots take the ComposableLambda the Java callers make.
@file:JvmName("AppBarKt")

package shrunk.androidx.compose.material3

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** TopAppBar-GHTll3U */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("o")
fun o(
    title: Slot, modifier: Modifier = Modifier, navigationIcon: Slot = NoSlot, actions: Function3<*, *, *, *> = NoActions,
    expandedHeight: Dp = TopAppBarDefaults.TopAppBarExpandedHeight, windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(), scrollBehavior: TopAppBarScrollBehavior? = null,
) = TopAppBar(slot(title), modifier, slot(navigationIcon), rowSlot(actions), expandedHeight, windowInsets, colors, scrollBehavior)

private val NoActions: Slot1 = { _, _, _ -> Unit }
@Suppress("UNCHECKED_CAST")
internal fun rowSlot(s: Function3<*, *, *, *>): @Composable RowScope.() -> Unit = { asSlot<Slot1>(s).invoke(this, currentComposer, 0) }
