/*
 * Renders the alerts row of a stop details screen from a StopDetailsState. The layout depends
 * first on the transit namespace of the stop's line and then on the alert state for that
 * namespace. Metro stops show a default notice, an empty layout, or a two-sided summary: the left
 * side describes the line and the right side names the kind of alteration. Bus stops show a
 * default notice, a tappable alerts layout or an empty layout. Each tappable variant opens
 * TransportInfoAlterationsActivity with the relevant alert list, launched from the hosting
 * Activity.
 */
package app.stops.details

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import animation.spacing16
import app.composables.alertTextColor
import app.resources.DrawableIds
import app.resources.ResourceIds2
import app.transit.model.TransitInfoType
import app.transit2.removeBusAlertsForLine
import app.transport.alerts.MetroAlertUtils
import extensions.startActivityWithAnimation
import com.belsanex.tmbmobile.models.transportInfo.AlertTypeVO
import com.belsanex.tmbmobile.ui.lines.alterations.TransportInfoAlterationsActivity
import com.belsanex.tmbmobile.ui.lines.details.DetailsBusAlert
import com.belsanex.tmbmobile.ui.lines.details.DetailsMetroAlert
import com.belsanex.tmbmobile.ui.lines.stops.details.StopDetailsState
import com.melnenex.domain.usecase.models.transportInfo.MetroBO
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO

/**
 * Composable entry point. The modifier parameter reaches only the metro zero-alert layout; every
 * other layout builds its modifier from a fresh Modifier.
 */
@Composable
fun StopDetailsAlertsCO(modifier: Modifier = Modifier, state: StopDetailsState) {
    val context = LocalContext.current
    // With the as? cast, activity is null when the composition context is not an Activity. Every
    // onClick below then does nothing, so the rows still render but taps are ignored.
    val activity = context as? Activity
    // Built from a fresh Modifier rather than the modifier parameter. The default, metro
    // single-alert and metro multi-alert rows share it, while the bus alerts layout gets an
    // unpadded clickable Modifier.
    val paddedModifier = Modifier.padding(spacing16)
    // A null lineStop, or a namespace other than metro or bus, falls through to the default notice
    // at the end. Inside the metro and bus branches lineStop is therefore non-null, so the click
    // handlers read its code and elementName directly.
    when (state.lineStop?.transitNamespace) {
        TransitNamespaceTypeBO.metro -> {
            // Empty shows the default notice and MetroAlerts is split by list size. Any other
            // DetailsMetroAlert subtype draws nothing.
            when (val metroAlerts = state.metroAlerts) {
                is DetailsMetroAlert.Empty -> {
                    baseAlertsLayout(
                        modifier = paddedModifier,
                        leftText = stringResource(ResourceIds2.defaultAlertText),
                        leftIconId = DrawableIds.defaultAlertIcon
                    )
                }
                is DetailsMetroAlert.MetroAlerts -> {
                    // The count picks the layout: 0 gives the empty layout, exactly 1 is shown
                    // according to that alert's type, and 2 or more are summarised on both sides
                    // of one row.
                    val metroAlertsCount = metroAlerts.metroAlerts.size
                    when {
                        metroAlertsCount == 0 -> metroAlertsEmptyLayout(modifier)
                        metroAlertsCount == 1 -> {
                            // For a single alert, only the METRO and METRO_STATION types draw
                            // anything; any other type leaves this area empty.
                            when (metroAlerts.metroAlerts.first().type) {
                                AlertTypeVO.METRO -> {
                                    // If mainLine is absent or is not a MetroBO, the generic metro
                                    // icon and an empty left text are used instead.
                                    val metroBO = state.lineStop.mainLine as? MetroBO
                                    val drawableIcon =
                                        if (metroBO != null) MetroAlertUtils.getMetroAlterationColor(
                                            metroBO
                                        ) else DrawableIds.metroIcon
                                    val metroAlertText =
                                        if (metroBO != null) MetroAlertUtils.getLineAlterationText(
                                            metroBO,
                                            context
                                        ) else ""
                                    // Opens the alterations screen in metro line detail mode,
                                    // passing the stop's code and name and a new ArrayList built
                                    // from all metro alerts. The bus alert slot and the two
                                    // trailing parameters are null.
                                    val onClick: () -> Unit = {
                                        if (activity != null) {
                                            activity.startActivityWithAnimation(
                                                TransportInfoAlterationsActivity.factory.createIntent(
                                                    activity,
                                                    TransitInfoType.METRO_LINE_DETAIL,
                                                    state.lineStop.code,
                                                    state.lineStop.elementName,
                                                    ArrayList(metroAlerts.metroAlerts), null, null, null
                                                )
                                            )
                                        }
                                    }
                                    // The left side describes the affected line. The right side
                                    // labels it as a line alteration with its icon tinted by
                                    // alertTextColor, and the arrow marks the row as opening
                                    // details.
                                    baseAlertsLayout(
                                        modifier = paddedModifier.clickable(
                                            onClick = onClick
                                        ),
                                        leftText = metroAlertText,
                                        leftIconId = drawableIcon,
                                        rightIconId = DrawableIds.lineAlterationIcon,
                                        rightText = stringResource(ResourceIds2.lineAlterationText),
                                        rightIconTint = alertTextColor,
                                        hasArrow = true
                                    )
                                }
                                // A station-only alert does not use mainLine, so the left side
                                // keeps the generic metro icon and text.
                                AlertTypeVO.METRO_STATION -> {
                                    val onClick: () -> Unit = {
                                        if (activity != null) {
                                            activity.startActivityWithAnimation(
                                                TransportInfoAlterationsActivity.factory.createIntent(
                                                    activity,
                                                    TransitInfoType.METRO_LINE_DETAIL,
                                                    state.lineStop.code,
                                                    state.lineStop.elementName,
                                                    ArrayList(metroAlerts.metroAlerts), null, null, null
                                                )
                                            )
                                        }
                                    }
                                    // Same row as the line case, but the right side shows the
                                    // station alteration icon and text.
                                    baseAlertsLayout(
                                        modifier = paddedModifier.clickable(
                                            onClick = onClick
                                        ),
                                        leftText = stringResource(ResourceIds2.metroText),
                                        leftIconId = DrawableIds.metroIcon,
                                        rightIconId = DrawableIds.stationAlterationIcon,
                                        rightText = stringResource(ResourceIds2.stationAlterationText),
                                        rightIconTint = alertTextColor,
                                        hasArrow = true
                                    )
                                }
                                else -> {

                                }
                            }
                        }
                        else -> {
                            // Several alerts: the left side shows the line alert, the right side the station alert
                            var leftIcon = DrawableIds.metroIcon
                            // These defaults hold unless the checks below override them. With two
                            // METRO_STATION alerts, the left keeps the metro defaults and the
                            // right switches to the station alteration. With two METRO alerts, the
                            // left shows the line and the right keeps the line alteration label.
                            var leftText = stringResource(ResourceIds2.metroText)
                            var rightIcon = DrawableIds.lineAlterationIcon
                            var rightText = stringResource(ResourceIds2.lineAlterationText)
                            val hasMetroAlert =
                                metroAlerts.metroAlerts.any { it.type == AlertTypeVO.METRO }
                            if (hasMetroAlert) {
                                // Unlike the single-alert branch, mainLine is used without a
                                // MetroBO cast. Its icon comes from getLineAlterationColor rather
                                // than getMetroAlterationColor.
                                val mainLine = state.lineStop.mainLine
                                leftIcon = if (mainLine != null) MetroAlertUtils.getLineAlterationColor(
                                    mainLine
                                ) else DrawableIds.metroIcon
                                leftText =
                                    state.lineStop.mainLine?.let {
                                        MetroAlertUtils.getLineAlterationText(
                                            it,
                                            context
                                        )
                                    } ?: ""
                            }

                            // When both types are present, the right side reports the station
                            // alteration. The line alteration then shows only through the left
                            // side's line icon and text.
                            val hasStationAlert =
                                metroAlerts.metroAlerts.any { it.type == AlertTypeVO.METRO_STATION }
                            if (hasStationAlert) {
                                rightIcon = DrawableIds.stationAlterationIcon
                                rightText = stringResource(ResourceIds2.stationAlterationText)
                            }
                            // Same navigation as the single-alert cases. It passes the whole list,
                            // whichever alert types it mixes.
                            val onClick: () -> Unit = {
                                if (activity != null) {
                                    activity.startActivityWithAnimation(
                                        TransportInfoAlterationsActivity.factory.createIntent(
                                            activity,
                                            TransitInfoType.METRO_LINE_DETAIL,
                                            state.lineStop.code,
                                            state.lineStop.elementName,
                                            ArrayList(metroAlerts.metroAlerts), null, null, null
                                        )
                                    )
                                }
                            }
                            // No rightIconTint is passed here, unlike the single-alert rows, so
                            // the right icon gets whatever baseAlertsLayout does when the tint is
                            // omitted.
                            baseAlertsLayout(
                                modifier = paddedModifier.clickable(
                                    onClick = onClick
                                ),
                                leftIconId = leftIcon,
                                leftText = leftText,
                                rightIconId = rightIcon,
                                rightText = rightText,
                                hasArrow = true
                            )
                        }
                    }
                }
                else -> {
                }
            }
        }
        TransitNamespaceTypeBO.bus -> {
            // Empty shows the default notice, and BusAlerts depends on holding a BUS-typed alert.
            // Dismissed draws nothing.
            when (val busAlerts = state.busAlerts) {
                DetailsBusAlert.Empty -> {
                    baseAlertsLayout(
                        modifier = paddedModifier,
                        leftText = stringResource(ResourceIds2.defaultAlertText),
                        leftIconId = DrawableIds.defaultAlertIcon
                    )
                }
                is DetailsBusAlert.BusAlerts -> {
                    // Only an alert of type BUS makes the row tappable. A list holding only other
                    // types falls to the empty bus layout, the same as an empty list.
                    if (busAlerts.busAlerts.isNotEmpty() && busAlerts.busAlerts.any { it.type == AlertTypeVO.BUS }) {
                        // The list is computed at tap time by removeBusAlertsForLine with the main
                        // line's code, or with an empty string when the stop has no main line. It
                        // goes in the bus alert slot, with the metro slot null, in bus line detail
                        // mode.
                        val onClick: () -> Unit = {
                            val lineAlerts = busAlerts.busAlerts.removeBusAlertsForLine(
                                state.lineStop.mainLine?.code ?: ""
                            )
                            if (activity != null) {
                                activity.startActivityWithAnimation(
                                    TransportInfoAlterationsActivity.factory.createIntent(
                                        activity,
                                        TransitInfoType.BUS_LINE_DETAIL,
                                        state.lineStop.code,
                                        state.lineStop.elementName,
                                        null, ArrayList(lineAlerts), null, null
                                    )
                                )
                            }
                        }
                        // Gets a clickable Modifier without the padding the metro rows use.
                        busWithLineAlertsLayout(
                            modifier = Modifier.clickable(onClick = onClick)
                        )
                    } else {
                        // Reached both for an empty list and for a list with no BUS-typed alert.
                        busAlertEmptyLayout()
                    }
                }
                // Dismissed emits no layout at all, not even the default notice.
                DetailsBusAlert.Dismissed -> {
                }
            }
        }
        else -> {
            // Fallback for a stop without a lineStop, or whose line namespace is neither metro nor
            // bus. It shows the same default notice as the Empty alert states.
            baseAlertsLayout(
                modifier = paddedModifier,
                leftText = stringResource(ResourceIds2.defaultAlertText),
                leftIconId = DrawableIds.defaultAlertIcon
            )
        }
    }
}
