// The white top bar with tabs under it (ToolBarTabsKt), which the subscriptions screen calls from
// Java as WhiteToolBarWithTabsCO: the app's white top bar (whiteToolBar) with the screen's tabs.
@file:JvmName("ToolBarTabsKt")

package app.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import animation.white

/**
 * The white top bar with tabs under it (the subscriptions screen's lines and stops): the same bar
 * as [whiteToolBar], then one tab per label, [selectedTab] marked, a tap handing
 * its index to [onTabSelected].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WhiteToolBarWithTabsCO(
    title: String,
    onBack: (() -> Unit)? = null,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    selectedTab: Int,
    onTabSelected: (Int) -> Unit,
    tabs: List<String>,
    actions: @Composable RowScope.() -> Unit,
) {
    Column(modifier.fillMaxWidth()) {
        whiteToolBar(title, null, actions, onBack, isLoading)
        TabRow(selectedTabIndex = selectedTab, containerColor = white) {
            tabs.forEachIndexed { index, label ->
                Tab(selected = index == selectedTab, onClick = { onTabSelected(index) }, text = { Text(label) })
            }
        }
    }
}
