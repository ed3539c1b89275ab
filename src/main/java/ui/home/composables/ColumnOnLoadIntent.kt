package ui.home.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState

/**
 * The home column's load hook: sends its intents once, when the column enters the composition
 * (HomeContent passes the Init-then-Refresh dispatch, remembered per view model).
 */
@Composable
fun ColumnOnLoadIntent(onLoad: () -> Unit) {
    val currentOnLoad = rememberUpdatedState(onLoad)
    LaunchedEffect(Unit) {
        currentOnLoad.value()
    }
}
