/*
 * Screen state for the elevators view, holding a loading flag and the destination and itinerary
 * list of at most two tracks; every field has a default, so ElevatorsState() is the empty starting
 * state.
 */
package com.belsanex.tmbmobile.ui.lines.stops.elevators

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.transportInfo.MetroStationElevatorsItineraryBO

@Keep
data class ElevatorsState(
    val isLoading: Boolean = false,
    val firstTrackDescription: String? = null,
    val secondTrackDescription: String? = null,
    val firstTrackItineraries: List<MetroStationElevatorsItineraryBO>? = null,
    val secondTrackItineraries: List<MetroStationElevatorsItineraryBO>? = null,
)
