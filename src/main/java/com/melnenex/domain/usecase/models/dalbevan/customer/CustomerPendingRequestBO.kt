/*
 * Holds one pending request tied to a customer, with its status and type and a registration Date.
 */
package com.melnenex.domain.usecase.models.dalbevan.customer

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.dalbevan.supportsRequest.PendingRequestStatusBO
import com.melnenex.domain.usecase.models.dalbevan.supportsRequest.PendingRequestTypeBO
import java.util.Date

/**
 * All six fields are nullable, so a record may arrive with any value absent.
 */
@Keep
data class CustomerPendingRequestBO(
	val requestId: String?,
	val customerId: String?,
	val status: PendingRequestStatusBO?,
	val type: PendingRequestTypeBO?,
	val registrationDate: Date?,
	val description: String?,
)
