/*
 * Holds one history entry for a medium: its operation, transaction, serial and agency details with
 * their dates.
 */
package com.melnenex.domain.repositories.models.dalbevan.supportsRequest

import androidx.annotation.Keep
import java.util.Date

/**
 * Every field is nullable, so partially filled entries are valid and readers must null-check each
 * value.
 */
@Keep
data class MediumHistoricItemDTO(
    val locale: String?,
    val agencyCode: String?,
    val productCode: String?,
    val operationType: String?,
    val startDate: Date?,
    val endDate: Date?,
    val serialNumber: String?,
    val serialId: String?,
    val transactionId: String?,
    val transactionNumber: String?,
    val operationDate: Date?,
    val agency: String?,
    val operation: String?,
    val transaction: String?,
    val description: String?,
    val station: String?,
    val area: String?,
)
