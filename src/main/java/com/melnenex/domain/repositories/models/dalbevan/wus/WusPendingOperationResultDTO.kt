package com.melnenex.domain.repositories.models.dalbevan.wus

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * An operation sent to a WUS: its description and its status code.
 */
@Keep
data class WusPendingOperationResultDTO(
    @SerializedName("operationDescription") val operationDescription: WusOperationDescriptionDTO?,
    @SerializedName("operationStatus") val operationStatus: Int,
    @SerializedName("status") val status: Int
)
