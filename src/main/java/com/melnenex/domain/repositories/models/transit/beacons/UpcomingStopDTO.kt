/*
 * Describes one upcoming stop decoded by Gson; callers must handle null stop code, name, arrival
 * or remaining time.
 */
package com.melnenex.domain.repositories.models.transit.beacons

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class UpcomingStopDTO(
    @field:c_2("codi_parada") val stopCode: Int?,
    @field:c_2("nom_parada") val stopName: String?,
    @field:c_2("temps_arribada") val arrivalTime: Long?,
    @field:c_2("temps_restant") val remainingTime: Int?,
)
