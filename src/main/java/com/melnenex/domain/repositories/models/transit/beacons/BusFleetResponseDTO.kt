/*
 * Top-level fleet response: a timestamp plus every vehicle; Gson may leave either null.
 */
package com.melnenex.domain.repositories.models.transit.beacons

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class BusFleetResponseDTO(
    @c_2("timestamp") val timestamp: Long?,
    @c_2("flota") val busFleet: List<BusFleetVehicleDTO>?
)
