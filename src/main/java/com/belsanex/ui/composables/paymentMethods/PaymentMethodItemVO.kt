/*
 * Pairs an integer icon, which can be reassigned, with its content description text.
 */
package com.belsanex.ui.composables.paymentMethods

import androidx.annotation.Keep

@Keep
data class PaymentMethodItemVO(
    var icon: Int,
    val contentDescription: String
)
