/*
 * Outer response wrapper whose stop predictions sit under "timePredictionByStopLine" and stay null
 * when that key is absent.
 */
package com.melnenex.domain.repositories.models.transit.beacons

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class PredictionByStopDataDTO(

    @SerializedName("timePredictionByStopLine")
    val predictionsBusStop: PredictionsBusStopDTO? = null
)
