/*
 * Records one payment operation: method, amount, time, result, acceptance codes and related
 * references, all nullable.
 */
package com.melnenex.domain.repositories.models.ecommerce

import java.io.Serializable
import java.util.Date

/**
 * Being Serializable, instances can be written and read through Java object serialization.
 */
data class PaymentTransactionDTO(
    val paymentMethod: String?,
    val amount: Double?,
    val operationDatetime: Date?,
    val result: String?,
    val operationNumber: String?,
    val acceptanceCode: String?,
    val acceptanceCodeDescription: String?,
    val pasRef: String?,
    val cvnResult: String?,
    val batchId: String?,
    val merchantCode: String?,
    val cavv: String?,
    val xid: String?
) : Serializable
