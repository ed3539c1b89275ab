// Stands in for the shrunk name of TabRow-pAZo6Ak (value-class mangled; Java cannot call it). Same
// parameters and defaults as the real TabRow; the slots take the ComposableLambda the Java callers make.
@file:JvmName("TabRowKt")

package shrunk.androidx.compose.material3

import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** TabRow-pAZo6Ak */
@Composable
@JvmName("c")
fun c(
    selectedTabIndex: Int, modifier: Modifier = Modifier, containerColor: Color = TabRowDefaults.primaryContainerColor,
    contentColor: Color = TabRowDefaults.primaryContentColor, indicator: Function3<*, *, *, *>? = null,
    divider: Slot? = null, tabs: Slot,
) {
    val defaultIndicator: @Composable (List<TabPosition>) -> Unit = { positions ->
        if (selectedTabIndex < positions.size) {
            TabRowDefaults.SecondaryIndicator(Modifier.tabIndicatorOffset(positions[selectedTabIndex]))
        }
    }
    val defaultDivider: @Composable () -> Unit = { HorizontalDivider() }
    TabRow(selectedTabIndex, modifier, containerColor, contentColor,
        indicator?.let { tabPositionsSlot(it) } ?: defaultIndicator,
        divider?.let { slot(it) } ?: defaultDivider, slot(tabs))
}

@Suppress("UNCHECKED_CAST")
internal fun tabPositionsSlot(s: Function3<*, *, *, *>): @Composable (List<TabPosition>) -> Unit = { asSlot<Slot1>(s).invoke(it, currentComposer, 0) }
