/*
 * Pairs an optional request type with the medium request it applies to, which must be present.
 */
package com.melnenex.domain.repositories.models.dalbevan.supportsRequest

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class PendingRequestDTO(
    @c_2("requestType")
    val requestType: PendingRequestTypeDTO?,
    @c_2("mediumRequest")
    val mediumRequest: MediumRequestDTO,
)
