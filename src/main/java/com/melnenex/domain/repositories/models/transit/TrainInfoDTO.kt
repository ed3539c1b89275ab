/*
 * Wraps the optional train service, read from the JSON key "servei".
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as c_2

@Keep
data class TrainInfoDTO(
                @c_2("servei") val trainService: TrainServiceDTO?
)
