package app.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/**
 * The app's top bar: the screen title, an optional back (or other navigation) icon and actions,
 * collapsing with the screen's scroll when given a scroll behavior, and a progress line under it
 * while isLoading.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ToolBar(
    title: String,
    scrollBehavior: TopAppBarScrollBehavior? = null,
    onNavigationClick: (() -> Unit)? = null,
    actions: (@Composable RowScope.() -> Unit)? = null,
    isLoading: Boolean = false,
    modifier: Modifier = Modifier,
    navigationIcon: Int? = null,
) {
    Column(modifier) {
        TopAppBar(
            title = { Text(title) },
            navigationIcon = {
                if (onNavigationClick != null && navigationIcon != null) {
                    IconButton(onClick = onNavigationClick) { Icon(painterResource(navigationIcon), contentDescription = null) }
                }
            },
            actions = { actions?.invoke(this) },
            scrollBehavior = scrollBehavior,
        )
        if (isLoading) LinearProgressIndicator(Modifier.fillMaxWidth())
    }
}
