/*
 * Describes one predicted arrival; only arrivalTime is non-nullable, so the theoretical flag, bus
 * info and bus id may be absent.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import java.util.Date
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class BusTimeDTO(
        @c_2("temps_arribada") val arrivalTime: Date,
        @c_2("temps_teoric") val teoricTime: Boolean?,
        @c_2("info_bus") val infoBus: InfoBusDTO?,
        @c_2("id_bus") val busNumber: Int?)
