package com.belsanex.tmbmobile.ui.lines.bad.stopDetail

import app.transit.BusStopItem
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO
import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO

/** What the on-demand bus stop screen asks of DrabeRexViewModel (its handleIntent). */
sealed class DrabeRexIntent {
    /** Loads the stop by its code, with its zone (an empty zone code leaves the stop's bus unset). */
    data class LoadBadStop(val soldaTix: String, val badStopCode: String) : DrabeRexIntent()

    /** Opens the trip planner towards the stop. */
    data class NavigateToPlanner(val destination: PlaceBO) : DrabeRexIntent()

    /** Shows the stop on the map. */
    data class NavigateToMap(val badStop: BusStopItem) : DrabeRexIntent()

    /** Subscribes to or unsubscribes from the stop. */
    data class ProcessSubscription(val subscription: IJotmbeSubscriptionBO, val isFavourite: Boolean) : DrabeRexIntent()
}
