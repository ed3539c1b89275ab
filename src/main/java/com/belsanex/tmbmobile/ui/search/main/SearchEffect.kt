package com.belsanex.tmbmobile.ui.search.main

import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO
import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO

/** What the search screen does once: a chosen place, a subscription's details, or an error. */
sealed class SearchEffect {
    object Error : SearchEffect()

    /** A nearby point chosen from the results, as a place. */
    data class NearbyPlaceSelected(val place: PlaceBO) : SearchEffect()

    /** The place at a chosen location (reverse geocoded). */
    data class LocationSelected(val place: PlaceBO) : SearchEffect()

    /** A planner (Google) place chosen from the results, with its details. */
    data class PlaceSelected(val place: PlaceBO) : SearchEffect()

    /** The subscription of a chosen stop or line, to show or configure its alerts. */
    data class SubscriptionInfo(val subscription: IJotmbeSubscriptionBO?) : SearchEffect()
}
