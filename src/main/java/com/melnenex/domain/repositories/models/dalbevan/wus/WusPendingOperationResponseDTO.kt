package com.melnenex.domain.repositories.models.dalbevan.wus

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The state of an operation sent to a WUS: the reply's status and the operation's own.
 */
@Keep
data class WusPendingOperationResponseDTO(
    @SerializedName("status") val status: WusOperationStatusDTO?,
    @SerializedName("result") val result: WusPendingOperationResultDTO
)
