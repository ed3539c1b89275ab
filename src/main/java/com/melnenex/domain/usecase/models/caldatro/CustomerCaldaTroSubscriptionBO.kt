package com.melnenex.domain.usecase.models.caldatro

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.customer.CreditCardBO
import java.util.Date

/**
 * The customer's bike-hire subscription: its plan and product, the period it runs (active strictly
 * between start and end), the card it renews with and whether renewal is on.
 */
@Keep
data class CustomerCaldaTroSubscriptionBO(
    val subscriptionPlan: String,
    val productCode: String,
    val startDate: Date?,
    val endDate: Date?,
    var creditCard: CreditCardBO?,
    @get:JvmName("isRenewalActive") var renewalActive: Boolean
)
