/*
 * Lists the bus predictions for one stop. stopCode uses its own name as its key, and the
 * prediction list defaults to empty.
 */
package com.melnenex.domain.repositories.models.transit.beacons

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class PredictionsBusStopDTO(

    val stopCode: Int = 0,

    @SerializedName("stopDescr")
    val stopDescription: String? = null,

    @SerializedName("llistaTimePredictions")
    val predictions: List<BusPredictionDTO> = emptyList()

)
