/*
 * Elevator itineraries of one station track, grouped under a destination that may be null.
 */
package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MetroStationElevatorsTrackBO(
        val destination: String?,
        val itineraries: List<MetroStationElevatorsItineraryBO>
) : Serializable
