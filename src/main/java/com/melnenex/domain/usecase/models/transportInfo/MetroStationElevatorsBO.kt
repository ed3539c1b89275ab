package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Represents the elevator / itineraries of a metro station
 *
 *  @param lines List of lines for each line in the station
 */
@Keep
data class MetroStationElevatorsBO(
        val lines: List<MetroStationElevatorsLineBO>
) : Serializable
