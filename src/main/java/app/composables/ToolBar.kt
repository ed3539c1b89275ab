// The app's top bar (ToolBarKt), which the Compose screens call from Java as ToolBar and
// whiteToolBar(title, scrollBehavior, actions, onBack, isLoading, modifier, subtitle): the screen's
// title (and subtitle), a back button that goes back (or runs onBack) and is disabled while the
// screen loads (its icon: ToolBarComposables' back icon), and the screen's actions.
@file:JvmName("ToolBarKt")

package app.composables

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.clickable
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import animation.background
import animation.black
import animation.bodySmall
import animation.textSecondary
import animation.titleMediumBold
import animation.white
import com.belsanex.tmbmobile.R

/**
 * The default bar on the theme's background colour. Every argument goes unchanged to AppToolBar,
 * so this and whiteToolBar differ only in their container colour.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ToolBar(
    title: String,
    scrollBehavior: TopAppBarScrollBehavior? = null,
    actions: (@Composable RowScope.() -> Unit)? = null,
    onBack: (() -> Unit)? = null,
    isLoading: Boolean = false,
    modifier: Modifier = Modifier,
    subtitle: String? = null
) {
    AppToolBar(title, scrollBehavior, actions, onBack, isLoading, modifier, subtitle, background)
}

/**
 * The same bar on white, as whiteTabsScheduleToolbar draws it above its track tabs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun whiteToolBar(
    title: String,
    scrollBehavior: TopAppBarScrollBehavior? = null,
    actions: (@Composable RowScope.() -> Unit)? = null,
    onBack: (() -> Unit)? = null,
    isLoading: Boolean = false,
    modifier: Modifier = Modifier,
    subtitle: String? = null
) {
    AppToolBar(title, scrollBehavior, actions, onBack, isLoading, modifier, subtitle, white)
}

/**
 * Shared body of both bars. containerColor is given for both the resting and the scrolled state,
 * so the bar keeps one colour when content scrolls under it with a scrollBehavior.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AppToolBar(
    title: String,
    scrollBehavior: TopAppBarScrollBehavior?,
    actions: (@Composable RowScope.() -> Unit)?,
    onBack: (() -> Unit)?,
    isLoading: Boolean,
    modifier: Modifier,
    subtitle: String?,
    containerColor: Color
) {
    // Null when the composition's context is not a ComponentActivity; a back tap without onBack
    // then does nothing.
    val activity = LocalContext.current as? ComponentActivity
    // With onBack given, the back button runs only onBack and the dispatcher's default back is not
    // called; while isLoading is true the button is disabled and neither runs.
    TopAppBar(
        title = {
            Column {
                Text(text = title, style = titleMediumBold, color = black)
                // A null or empty subtitle draws no second text at all, rather than an empty one.
                if (!subtitle.isNullOrEmpty()) {
                    Text(text = subtitle, style = bodySmall, color = textSecondary)
                }
            }
        },
        modifier = modifier,
        navigationIcon = {
            IconButton(
                onClick = { if (onBack != null) onBack() else activity?.onBackPressedDispatcher?.onBackPressed() },
                enabled = !isLoading
            ) {
                // The back icon comes from ToolBarComposables, called with the current composer.
                // The cast is unchecked, so that value must take a Composer and an Int.
                @Suppress("UNCHECKED_CAST")
                (ToolBarComposables.INSTANCE.lambda330534064 as (Composer, Int) -> Any?)(currentComposer, 0)
            }
        },
        actions = { actions?.invoke(this) },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = containerColor, scrolledContainerColor = containerColor),
        scrollBehavior = scrollBehavior
    )
}

/**
 * The line-details toolbar's route picker: shows the chosen route's name and, when
 * tapped, a menu of [routes]; picking one shows it and passes its index to [onRouteSelected].
 */
@Composable
fun RouteSelector(modifier: Modifier = Modifier, routes: List<String>, onRouteSelected: (Int) -> Unit) {
    // Both values are remembered per composition: the menu starts closed and the first route,
    // index 0, is shown without calling onRouteSelected.
    var expanded by androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
    var selected by androidx.compose.runtime.remember { androidx.compose.runtime.mutableIntStateOf(0) }
    androidx.compose.foundation.layout.Box(modifier) {
        // getOrElse covers an empty list and an index left past the end after routes shrinks. For
        // example, after picking index 2, a list of one route shows an empty text.
        Text(
            text = routes.getOrElse(selected) { "" },
            style = bodySmall,
            modifier = Modifier.clickable { expanded = true },
        )
        // Tapping outside the menu or pressing back closes it and keeps the selection.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // A pick stores its index, closes the menu, then reports the index, so the text shows
            // the new route on the next recomposition.
            routes.forEachIndexed { index, route ->
                DropdownMenuItem(text = { Text(route) }, onClick = {
                    selected = index
                    expanded = false
                    onRouteSelected(index)
                })
            }
        }
    }
}
