/*
 * Describes one pending customer request: its identifiers, status, type, registration time and
 * description, all of which may be null.
 */
package com.melnenex.domain.repositories.models.dalbevan.customer

import androidx.annotation.Keep
import com.melnenex.domain.repositories.models.dalbevan.supportsRequest.PendingRequestStatusDTO
import com.melnenex.domain.repositories.models.dalbevan.supportsRequest.PendingRequestTypeDTO
import java.util.Date

@Keep
data class CustomerPendingRequestDTO(
    val requestId: String?,
    val customerId: String?,
    val status: PendingRequestStatusDTO?,
    val type: PendingRequestTypeDTO?,
    val registrationDate: Date?,
    val description: String?
)
