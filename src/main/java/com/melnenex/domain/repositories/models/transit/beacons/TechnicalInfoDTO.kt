/*
 * Carries vehicle model, type, technology and seat counts decoded by Gson; each property is
 * nullable, so a missing JSON key leaves null.
 */
package com.melnenex.domain.repositories.models.transit.beacons

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class TechnicalInfoDTO(
    @field:c_2("model_vehicle") val vehicleModel: String?,
    @field:c_2("tipus_vehicle") val vehicleType: String?,
    @field:c_2("tecnologia") val technology: String?,
    @field:c_2("places_totals") val totalSeats: Int?,
    @field:c_2("places_amb_seient") val seatedPlaces: Int?,
)
