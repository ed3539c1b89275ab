/*
 * Pairs a payment method with an optional credit card; selected and saveCard are mutable flags
 * that can change after construction.
 */
package com.belsanex.tmbmobile.models.payments

import androidx.annotation.Keep

import com.melnenex.domain.usecase.models.customer.CreditCardBO
import com.melnenex.domain.usecase.models.customer.PaymentMethodBO

@Keep
data class PaymentVO (
    val creditCard : CreditCardBO?,
    var selected : Boolean,
    var saveCard : Boolean,
    val paymentMethod: PaymentMethodBO
)
