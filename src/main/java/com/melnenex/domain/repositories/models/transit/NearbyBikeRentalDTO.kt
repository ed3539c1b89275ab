package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A bike operator's system information (the nearby service's operator info, read by
 * app.transit.mapping2.BikeRentalMapper): its systems and the Android app each one rents through,
 * named as the GBFS system information names them.
 */
@Keep
data class NearbyBikeRentalDTO(
    val timeStamp: Long?,
    val info: List<NearbyBikeRentalInfoDTO>,
)

@Keep
data class NearbyBikeRentalInfoDTO(
    @SerializedName("system_id") val systemId: String?,
    val language: String?,
    @SerializedName("timezone") val timeZone: String?,
    @SerializedName("rental_apps") val rentalApps: NearbyBikeRentalAppsDTO?,
)

@Keep
data class NearbyBikeRentalAppsDTO(
    @SerializedName("android") val androidRental: NearbyBikeRentalAndroidDTO,
)

@Keep
data class NearbyBikeRentalAndroidDTO(
    @SerializedName("store_uri") val storeUri: String?,
    @SerializedName("discovery_uri") val discoveryUri: String?,
)
