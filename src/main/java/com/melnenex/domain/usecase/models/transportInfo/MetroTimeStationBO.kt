package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Data class to hold the journey times of a station on a given line and track.
 */
@Keep
data class MetroTimeStationBO(
        val lineCode: Int,
        val trackCode: Int,
        val stationCode: Int,
        var metroTimeJourneys: List<MetroTimeJourneyBO>
) : Serializable
