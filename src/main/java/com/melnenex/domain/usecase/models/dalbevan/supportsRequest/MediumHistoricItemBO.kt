package com.melnenex.domain.usecase.models.dalbevan.supportsRequest

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

/**
 * One operation in a support's history (a trip, a recharge...): where and by whom it was made,
 * the product, its validity and operation dates and the transaction. The texts are never null
 * (the mapper gives "" for a missing one); the dates may be absent.
 */
@Keep
data class MediumHistoricItemBO(
    val locale: String,
    val agencyCode: String,
    val productCode: String,
    val operationType: String,
    val startDate: Date?,
    val endDate: Date?,
    val serialNumber: String,
    val serialId: String,
    val transactionId: String,
    val transactionNumber: String,
    val operationDate: Date?,
    val agency: String,
    val operation: String,
    val transaction: String,
    val description: String,
    val station: String,
    val area: String
) : Serializable
