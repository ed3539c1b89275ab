package com.melnenex.domain.repositories.models.caldatro

import androidx.annotation.Keep
import java.util.Date

/**
 * The customer's bike-sharing subscription.
 */
@Keep
data class CustomerAmbBiciSubscriptionDTO(
    val subscriptionPlan: String?,
    val productCode: String?,
    val startDate: Date?,
    val endDate: Date?
)
