package com.melnenex.domain.repositories.models.dalbevan.supportsRequest

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A pending request of a support (the service's list of them): the support's serial number, the
 * request's type and its status, the fields the support repository reads to tell whether a
 * charge, recharge, block or unblock is still pending.
 */
@Keep
data class SupportPendingRequestDTO(
    @SerializedName("serialNumber")
    val serialNumber: String? = null,
    @SerializedName("requestType")
    val requestType: PendingRequestTypeDTO? = null,
    @SerializedName("requestStatus")
    val requestStatus: PendingRequestStatusDTO? = null,
)
