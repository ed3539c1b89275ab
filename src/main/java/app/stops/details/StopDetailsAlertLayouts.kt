// The alert rows of the stop details (StopDetailsAlerts.kt) in the Kotlin forms and with the
// argument names it calls them by: the Java layouts of the line details (app/lines/info:
// LineDetailsAlertsKt.baseAlertsLayout, AlertsLayoutsKt). An argument left out sets its bit in the
// defaults mask, so the layout uses its own default; the container colour is always the layout's.
package app.stops.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.lines.info.AlertsLayoutsKt
import app.lines.info.LineDetailsAlertsKt

/** One alert row: the icon and text on the left, the alteration icon and text on the right, an optional arrow. */
@Composable
fun baseAlertsLayout(
    modifier: Modifier = Modifier,
    leftText: String,
    leftIconId: Int?,
    rightIconId: Int? = null,
    rightText: String? = null,
    rightIconTint: Color? = null,
    hasArrow: Boolean = false
) {
    var defaults = 8
    if (rightText == null) defaults = defaults or 0x10
    if (rightIconId == null) defaults = defaults or 0x20
    if (rightIconTint == null) defaults = defaults or 0x40
    LineDetailsAlertsKt.baseAlertsLayout(
        modifier, leftText, leftIconId, 0L, rightText, rightIconId, rightIconTint?.value?.toLong() ?: 0L,
        hasArrow, currentComposer, 0, defaults
    )
}

@Composable
fun busAlertEmptyLayout() = AlertsLayoutsKt.busAlertEmptyLayout(currentComposer, 0)

@Composable
fun busWithLineAlertsLayout(modifier: Modifier = Modifier) =
    AlertsLayoutsKt.busWithLineAlertsLayout(modifier, currentComposer, 0, 0)

/** The no-alerts metro card, in the layout's own colour. */
@Composable
fun metroAlertsEmptyLayout(modifier: Modifier = Modifier) =
    AlertsLayoutsKt.metroAlertsEmptyLayout(modifier, 0L, currentComposer, 0, 2)
