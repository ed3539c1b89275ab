/*
 * Carries one payment transaction of a tickets order: amount, acceptance and authorization codes,
 * terminal messages, identifiers and operation time, all nullable.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class TicketsOrderPaymentTransactionDTO(
    val amount: Double? = null,
    val acceptanceCode: String? = null,
    val acceptanceCodeDescription: String? = null,
    val onlineCenterId: String? = null,
    val displayMessage: String? = null,
    val printedMessage: String? = null,
    val authorizationCode: String? = null,
    val operationNumber: String? = null,
    val operationDatetime: Date? = null,
    val creditCardPANCode: String? = null,
    val transactionOperationType: String? = null,
    val deviceId: String? = null,
    val merchantCode: String? = null,
    val equipmentSerialNumber: String? = null,
    val result: String?
) : Serializable
