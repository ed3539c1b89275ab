package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The bike stations of an operator with their free bikes and docks, and when they were counted
 * (the bike service's station response, read by app.transit.mapping2.BikeStationMapperKt).
 */
@Keep
data class BikeStationDisponibilityDTO(
    val timestamp: Long,
    val estacions: List<BikeStationDTO>,
)

@Keep
data class BikeStationDTO(
    val idEstacion: String?,
    val codiEstacion: String?,
    @SerializedName("name") val stationName: String?,
    @SerializedName("address") val stationAddress: String?,
    val townName: String?,
    val capacity: Int?,
    val altitude: String?,
    val status: BikeStationStatusDTO,
)

@Keep
data class BikeStationStatusDTO(
    @SerializedName("num_bikes_available") val numBikesAvailable: Int,
    @SerializedName("num_docks_available") val numDocksAvailable: Int,
    val timestamp: Long,
)
