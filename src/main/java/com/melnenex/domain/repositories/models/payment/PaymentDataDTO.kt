package com.melnenex.domain.repositories.models.payment

import androidx.annotation.Keep

/**
 * What the payment gateway needs for one order.
 */
@Keep
data class PaymentDataDTO(
    val merchantCode: String?,
    val terminal: String?,
    val currencyCode: String?,
    val amount: String?,
    val merchantUrl: String?,
    val orderPaymentCode: String?,
    val merchantGroupCode: String?
)
