/*
 * Describes a medium request: an optional id, a required status and an optional format.
 */
package com.melnenex.domain.repositories.models.dalbevan.supportsRequest

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * The annotations pin each JSON key to its property name.
 */
@Keep
data class MediumRequestDTO(
    @c_2("requestId")
    val requestId: Int?,
    @c_2("requestStatus")
    val requestStatus: PendingRequestStatusDTO,
    @c_2("format")
    val format: String?,
)
