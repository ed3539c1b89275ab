package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Represents the elevator / itineraries of a metro station
 *
 * @param stations List of stations in this line, each station contains all the tracks
 */
@Keep
data class MetroStationElevatorsLineBO(
        val stations: List<MetroStationElevatorsStationBO>
) : Serializable
