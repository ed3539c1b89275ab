package app.composables

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.resources.DrawableIds
import app.resources.StringIds

/**
 * The screens' top bar: the title (and an optional subtitle under it), a back button that runs
 * onBack or, without one, goes back in the hosting activity, the given actions, and a thin progress
 * bar under it while isLoading. The scroll behaviour is the one the screen's Scaffold scrolls with.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ToolBar(
    title: String,
    scrollBehavior: TopAppBarScrollBehavior? = null,
    subtitle: String? = null,
    actions: (@Composable RowScope.() -> Unit)? = null,
    isLoading: Boolean = false,
    modifier: Modifier = Modifier,
    onBack: (() -> Unit)? = null
) = AppTopBar(title, subtitle, scrollBehavior, actions, isLoading, modifier, onBack, null)

/** The same top bar on a white background; the subtitle (e.g. the bike type) goes under the title. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun whiteToolBar(
    title: String,
    scrollBehavior: TopAppBarScrollBehavior? = null,
    onBack: (() -> Unit)? = null,
    actions: (@Composable RowScope.() -> Unit)? = null,
    isLoading: Boolean = false,
    modifier: Modifier = Modifier,
    subtitle: String? = null
) = AppTopBar(title, subtitle, scrollBehavior, actions, isLoading, modifier, onBack, Color.White)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AppTopBar(
    title: String,
    subtitle: String?,
    scrollBehavior: TopAppBarScrollBehavior?,
    actions: (@Composable RowScope.() -> Unit)?,
    isLoading: Boolean,
    modifier: Modifier,
    onBack: (() -> Unit)?,
    containerColor: Color?
) {
    val context = LocalContext.current
    Column(modifier = modifier.fillMaxWidth()) {
        TopAppBar(
            title = {
                Column {
                    Text(text = title)
                    if (!subtitle.isNullOrEmpty()) {
                        Text(text = subtitle, color = Color(ColorTokensKt.getSubtitleColor().toULong()))
                    }
                }
            },
            navigationIcon = {
                IconButton(onClick = {
                    if (onBack != null) {
                        onBack()
                    } else if (context is ComponentActivity) {
                        context.onBackPressedDispatcher.onBackPressed()
                    } else if (context is Activity) {
                        context.finish()
                    }
                }) {
                    Icon(
                        painter = painterResource(DrawableIds.img_back),
                        contentDescription = stringResource(StringIds.og_back),
                        tint = Color(ColorTokensKt.getOnSurfaceColor().toULong())
                    )
                }
            },
            actions = { actions?.invoke(this) },
            colors = if (containerColor != null) {
                TopAppBarDefaults.topAppBarColors(containerColor = containerColor)
            } else {
                TopAppBarDefaults.topAppBarColors()
            },
            scrollBehavior = scrollBehavior
        )
        if (isLoading) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        }
    }
}
