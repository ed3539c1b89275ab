package com.melnenex.domain.repositories.models.dalbevan.wus

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The pairing the service gives a WUS: its pairing code.
 */
@Keep
data class WusPairingResponseDTO(
    @SerializedName("wusPairing") val wusPairing: String?
)
