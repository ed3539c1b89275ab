package app.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import animation.ColorsKt
import animation.bodyLargeBold
import animation.spacing4
import animation.spacing8
import animation.spacing12
import animation.white
import app.composables.whiteToolBar
import com.belsanex.tmbmobile.models.transportInfo.TimeFilterVO

// The stop schedule screen's colours (the theme's colour tokens, animation/ColorsKt) and its top
// bar with the line filter.

@Composable
fun accentColor(): Color = app.composables.accentColor()

@Composable
fun backgroundColor(): Color = Color(ColorsKt.getBackground().toULong())

@Composable
fun primaryTextColor(): Color = app.composables.textPrimaryColor()

@Composable
fun secondaryTextColor(): Color = app.composables.textSecondaryColor()

/**
 * The white top bar of a stop's schedule: the screen's [title] over the stop's [label], then the
 * stop's lines as badges in their colours ([listFilters]). The selected line is drawn in full, the
 * others faded; a tap on a line hands it to [onFilterSelected]. The lines can't be picked while
 * they load ([isFilterLoading]).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun whiteToolBarWithFilterSchedule(
    title: String,
    label: String,
    colorFilter: TopAppBarScrollBehavior?,
    isFilterLoading: Boolean,
    listFilters: List<TimeFilterVO>,
    onFilterSelected: (TimeFilterVO) -> Unit,
) {
    Column(Modifier.fillMaxWidth().background(white)) {
        whiteToolBar(title = title, scrollBehavior = colorFilter, isLoading = isFilterLoading, subtitle = label)
        LazyRow(
            contentPadding = PaddingValues(horizontal = spacing12, vertical = spacing8),
            horizontalArrangement = Arrangement.spacedBy(spacing8),
        ) {
            items(listFilters) { filter ->
                Text(
                    text = filter.lineName,
                    color = Color(filter.textColor),
                    style = bodyLargeBold,
                    modifier = Modifier
                        .alpha(if (filter.selected) 1f else 0.4f)
                        .background(Color(filter.color), RoundedCornerShape(spacing4))
                        .clickable(enabled = !isFilterLoading) { onFilterSelected(filter) }
                        .padding(horizontal = spacing8, vertical = spacing4),
                )
            }
        }
    }
}
