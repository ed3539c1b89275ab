/*
 * Holds the destination station name, read from JSON key "nom_estacio_desti", which may be null.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as c_2

@Keep
data class TrainServiceDTO(
                @c_2("nom_estacio_desti") val destinationStationName: String?
)
