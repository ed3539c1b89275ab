package com.melnenex.domain.repositories.models.dalbevan.wus

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The WUS the device holds: its id and its pairing code.
 */
@Keep
data class WusDTO(
    @SerializedName("wusId") val wusId: String?,
    @SerializedName("wusPairing") val wusPairing: String?
)
