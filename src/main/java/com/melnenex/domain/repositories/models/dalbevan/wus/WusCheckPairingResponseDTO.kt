package com.melnenex.domain.repositories.models.dalbevan.wus

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The WUS app's pairing check: the user it is paired with and its result code.
 */
@Keep
data class WusCheckPairingResponseDTO(
    @SerializedName("resultcode") val resultCode: Int,
    @SerializedName("userId") val userId: String
)
