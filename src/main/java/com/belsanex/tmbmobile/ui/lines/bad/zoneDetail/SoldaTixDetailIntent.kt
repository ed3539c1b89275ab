package com.belsanex.tmbmobile.ui.lines.bad.zoneDetail

import app.transit.BusLine
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO
import com.melnenex.domain.usecase.models.transportInfo.BusAlertBO
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO

/** What the on-demand bus zone screens ask of SoldaTixDetailViewModel (its handleIntent). */
sealed class SoldaTixDetailIntent {
    /** Loads the zone by its code, with its stops. */
    data class LoadSoldaTix(val code: String) : SoldaTixDetailIntent()

    /** Loads the zone already shown again. */
    object Retry : SoldaTixDetailIntent()

    /** Shows the zone on its map. */
    data class NavigateToDetailMap(val soldaTix: BusLine) : SoldaTixDetailIntent()

    /** Opens one of the zone's stops. */
    data class NavigateToStopDetail(val soldaTixCode: String, val stopCode: String) : SoldaTixDetailIntent()

    /** Opens a stop's alterations. */
    data class NavigateToAlteration(val stop: LineStopBO, val busAlerts: List<BusAlertBO>) : SoldaTixDetailIntent()

    /** Subscribes to or unsubscribes from the zone or one of its stops. */
    data class ProcessSubscription(val subscription: IJotmbeSubscriptionBO, val isFavourite: Boolean) : SoldaTixDetailIntent()
}
