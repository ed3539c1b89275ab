/*
 * Pairs a payment method type with a Boolean visibility flag.
 */
package com.melnenex.domain.usecase.models.dalbevan

import androidx.annotation.Keep

@Keep
data class PaymentMethodItemBO(
	val payment: PaymentMethodItemTypeBO,
	val show: Boolean
)
