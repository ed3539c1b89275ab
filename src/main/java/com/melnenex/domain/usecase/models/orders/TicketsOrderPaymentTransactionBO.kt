/*
 * Carries the details of one card payment for a ticket order as nullable, read-only properties.
 * Being Serializable, the whole record can travel through Java serialization.
 */
package com.melnenex.domain.usecase.models.orders

import java.io.Serializable
import java.util.Date

data class TicketsOrderPaymentTransactionBO(
	val amount: Double?,
	val acceptanceCode: String?,
	val acceptanceCodeDescription: String?,
	val onlineCenterId: String?,
	val displayMessage: String?,
	val printedMessage: String?,
	val authorizationCode: String?,
	val operationNumber: String?,
	val operationDatetime: Date?,
	val creditCardPANCode: String?,
	val transactionOperationType: String?,
	val deviceId: String?,
	val merchantCode: String?,
	val equipmentSerialNumber: String?,
	val result: String?
) : Serializable {
	companion object {
		/**
		 * Compile-time constant meant for comparing with result; the class itself never checks it.
		 */
		const val PAYMENT_RESULT_OK = "00"
	}
}
