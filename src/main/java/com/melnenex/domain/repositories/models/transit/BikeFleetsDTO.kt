package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The shared bikes of an operator's fleet and when the list was made (the bike service's fleet
 * response, read by app.transit.mapping2.BikeMapperKt); the vehicle fields as the GBFS feeds name them.
 */
@Keep
data class BikeFleetsDTO(
    val timestamp: String,
    val fleets: List<BikeFleetDTO>,
)

@Keep
data class BikeFleetDTO(
    @SerializedName("bike_id") val bikeId: String?,
    val transitNamespace: String?,
    val bikePlate: String?,
    val bikeModel: BikeModelDTO,
    val bikeAutonomy: BikeAutonomyDTO,
    @SerializedName("is_reserved") val isReserved: Boolean,
    @SerializedName("is_disabled") val isDisabled: Boolean,
    val location: BikeLocationDTO,
    @SerializedName("rental_uris") val rentalUris: BikeRentalUrisDTO?,
)

@Keep
data class BikeModelDTO(
    @SerializedName("vehicle_type_id") val id: String?,
    @SerializedName("form_factor") val formFactor: String?,
    @SerializedName("propulsion_type") val propulsionType: String?,
    @SerializedName("max_range_meters") val maxRangeMeters: Int?,
)

@Keep
data class BikeAutonomyDTO(
    @SerializedName("current_range_meters") val rangeMeters: Int?,
)

@Keep
data class BikeLocationDTO(
    val geometry: BikeLocationGeometryDTO,
)

@Keep
data class BikeLocationGeometryDTO(
    val type: String,
    val coordinates: List<Float>,
)

@Keep
data class BikeRentalUrisDTO(
    @SerializedName("android") val androidUri: String,
)
