package app.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import animation.ColorsKt
import animation.white

// The schedule screens' colours (from the theme's colour tokens, animation/ColorsKt) and the metro
// station schedule's top bar.

@Composable
fun accentColor(): Color = Color(ColorsKt.accentColor().toULong())

@Composable
fun surfaceColor(): Color = Color(ColorsKt.surfaceColor().toULong())

@Composable
fun textPrimaryColor(): Color = Color(ColorsKt.getTextColor().toULong())

@Composable
fun textSecondaryColor(): Color = Color(ColorsKt.getSecondaryTextColor().toULong())

/**
 * The white top bar of a station's schedule: the screen's [title] over the station's [subtitle]
 * (the back button disabled while it loads), then one tab per track, named by its route
 * ([trackDescriptions]), [tabIndex] marked, a tap handing its index to [onTrackChange].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun whiteTabsScheduleToolbar(
    title: String,
    subtitle: String,
    scrollBehavior: TopAppBarScrollBehavior?,
    isLoading: Boolean,
    tabIndex: Int,
    onTrackChange: (Int) -> Unit,
    trackDescriptions: List<String>,
) {
    Column(Modifier.fillMaxWidth()) {
        whiteToolBar(title = title, scrollBehavior = scrollBehavior, isLoading = isLoading, subtitle = subtitle)
        TabRow(selectedTabIndex = tabIndex, containerColor = white) {
            trackDescriptions.forEachIndexed { index, description ->
                Tab(selected = index == tabIndex, onClick = { onTrackChange(index) }, text = { Text(description) })
            }
        }
    }
}
