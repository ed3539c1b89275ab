/*
 * Gson model of one upcoming train inside TransitTimeTrackDTO.lines; both times are Long, while
 * destination and trainInfo may be absent.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class TransitTimeTrainDTO(
    @c_2("temps_sortida") val timeDeparture: Long,
    @c_2("temps_arribada") val timeApproach: Long,
    @c_2("desti_trajecte") val journeyDestiny: String?,
    @c_2("info_tren") val trainInfo: TrainInfoDTO?
)
