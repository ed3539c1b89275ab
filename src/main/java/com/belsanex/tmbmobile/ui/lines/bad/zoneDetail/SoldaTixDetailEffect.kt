package com.belsanex.tmbmobile.ui.lines.bad.zoneDetail

import app.transit.BusLine
import com.melnenex.domain.usecase.models.transportInfo.BusAlertBO
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO

/** The one-off events SoldaTixDetailViewModel sends its screens. */
sealed class SoldaTixDetailEffect {
    /** The zone could not be loaded, or a subscription change failed: the screen goes back. */
    object NavigateBack : SoldaTixDetailEffect()

    data class NavigateToDetailMap(val soldaTix: BusLine) : SoldaTixDetailEffect()

    data class NavigateToStopDetail(val soldaTixCode: String, val stopCode: String) : SoldaTixDetailEffect()

    data class NavigateToAlteration(val stop: LineStopBO, val busAlerts: List<BusAlertBO>) : SoldaTixDetailEffect()

    /** The zone's favourite changed (the map screen then forgets the change it held back for a login). */
    object FavouriteUpdated : SoldaTixDetailEffect()
}
