/*
 * Bundles nullable payment fields; even the amount is text, not a number.
 */
package com.melnenex.domain.usecase.models.payment

import androidx.annotation.Keep

@Keep
data class PaymentDataBO(
    val merchantCode: String?,
    val terminal: String?,
    val currencyCode: String?,
    val amount: String?,
    val merchantUrl: String?,
    val orderPaymentCode: String?,
    val merchantGroupCode: String?
)
