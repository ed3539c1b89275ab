// The line-details screen's sections under the names LinesDetailsScreen calls: Kotlin call-throughs
// to this folder's Java composables (the toolbar, the alerts, the schedule and info rows, a stop's
// row), and the routes header (one row per direction, with the line's subscription bell).
package app.lines.info

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.login.ViewModelContract
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.ui.lines.details.LineDetailsState
import com.belsanex.tmbmobile.ui.lines.details.LineDetailsViewModel
import com.melnenex.domain.usecase.models.transportInfo.CoreLineTransferBO
import com.melnenex.domain.usecase.models.transportInfo.LineBO
import com.melnenex.domain.usecase.models.transportInfo.LineBOKt
import com.melnenex.domain.usecase.models.transportInfo.LineRouteBO
import theme.textColor

/** The toolbar (LineDetailsToolbar.LineDetailsToolbarCO, its default scroll behaviour and line icon). */
@Composable
fun LineDetailsToolbarCO(
    modifier: Modifier,
    line: LineBO?,
    lineRoutes: List<LineRouteBO>,
    onRouteSelected: (Int) -> Unit
) = LineDetailsToolbar.LineDetailsToolbarCO(modifier, line, lineRoutes, null, true, onRouteSelected, currentComposer, 0, 8 or 16)

/** The line's alerts (LineDetailsAlertsKt.lineDetailsAlerts). */
@Composable
fun LineStatusSection(modifier: Modifier, state: LineDetailsState) =
    LineDetailsAlertsKt.lineDetailsAlerts(modifier, state, currentComposer, 0, 0)

/** A row with a text and a leading icon (LineDetailsScheduleKt.lineDetailsSchedule), enabled unless told. */
@Composable
fun LineDetailsOptionRow(modifier: Modifier, text: String, icon: Int, enabled: Boolean = true) =
    LineDetailsScheduleKt.lineDetailsSchedule(modifier, text, icon, enabled, currentComposer, 0, 0)

/** The line's information card (LineInfoLayoutKt.LineInfoLayout). */
@Composable
fun LineInfoSection(modifier: Modifier, title: String, html: String) =
    LineInfoLayoutKt.LineInfoLayout(modifier, title, html, currentComposer, 0, 0)

/** A stop's row on the line (LineStopLayoutKt.LineStopLayout). */
@Composable
fun LineStopItem(
    modifier: Modifier,
    stopText: String,
    lineColor: Int,
    isFirst: Boolean,
    isLast: Boolean,
    expanded: Boolean,
    routeCode: String,
    showBadge: Boolean,
    transfers: List<CoreLineTransferBO>,
    showExpandButton: Boolean,
    onClick: () -> Unit,
    onArrowClick: () -> Unit,
    onButtonClick: () -> Unit
) = LineStopLayoutKt.LineStopLayout(
    modifier, stopText, lineColor, isFirst, isLast, expanded, routeCode, showBadge, transfers,
    showExpandButton, onClick, onArrowClick, onButtonClick, currentComposer, 0, 0, 0
)

/**
 * The line's directions, one row each (towards its destination), the selected one in bold, and the
 * line's subscription bell: it asks for the login when the user is signed out.
 */
@Composable
fun LineRoutesHeader(
    showLineIcon: Boolean,
    state: LineDetailsState,
    selectedRoute: Int,
    viewModel: LineDetailsViewModel,
    authPresenter: ViewModelContract,
    onMapClick: () -> Unit,
    onRouteSelected: (Int) -> Unit,
    onLoginRequired: () -> Unit,
    onToggleFavorite: () -> Unit
) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            state.lineRoutes.forEachIndexed { index, route ->
                Text(
                    text = route.destination ?: route.directionName ?: "",
                    modifier = Modifier.fillMaxWidth().clickable { onRouteSelected(index) }.padding(vertical = 8.dp),
                    color = textColor,
                    fontWeight = if (index == selectedRoute) FontWeight.Bold else FontWeight.Normal
                )
            }
        }
        val line = state.line
        if (line != null && LineBOKt.canBeSubscribed(line)) {
            IconButton(onClick = { if (authPresenter.isEnabled()) onToggleFavorite() else onLoginRequired() }) {
                Icon(
                    painterResource(if (LineBOKt.isFavorite(line)) R.drawable.favorite_on else R.drawable.favorite_off),
                    contentDescription = null
                )
            }
        }
    }
}
