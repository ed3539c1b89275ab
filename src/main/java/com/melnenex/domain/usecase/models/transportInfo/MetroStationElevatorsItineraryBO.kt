package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Represents an itinerary of the elevator info inside station
 *
 * @param name Name for this itinerary sensed general state of the itinerary
 * @param blocks List of blocks for each possible elevator block
 */
@Keep
data class MetroStationElevatorsItineraryBO(
        val name: String,
        val blocks: List<MetroStationElevatorsBlockBO>
) : Serializable
