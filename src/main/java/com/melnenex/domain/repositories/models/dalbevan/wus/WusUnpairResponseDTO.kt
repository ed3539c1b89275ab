package com.melnenex.domain.repositories.models.dalbevan.wus

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The reply to an unpair request: its status and the new pairing code.
 */
@Keep
data class WusUnpairResponseDTO(
    @SerializedName("Status") val status: Int,
    @SerializedName("wusPairing") val wusPairing: String?
)
