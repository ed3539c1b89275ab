package com.belsanex.tmbmobile.ui.lines.bad.stopDetail

import app.transit.BusStopItem
import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO

/** The one-off events DrabeRexViewModel sends its screen. */
sealed class DrabeRexEffect {
    data class NavigateToPlanner(val destination: PlaceBO) : DrabeRexEffect()

    data class NavigateToMap(val badStop: BusStopItem) : DrabeRexEffect()

    /** The stop could not be loaded, or a subscription change failed: the screen closes. */
    object Dismiss : DrabeRexEffect()
}
