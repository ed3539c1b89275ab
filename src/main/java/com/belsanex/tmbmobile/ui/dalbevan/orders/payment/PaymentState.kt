/*
 * Holds immutable payment screen state: a loading flag, the available payment methods and an
 * optional order, defaulting to idle and empty.
 */
package com.belsanex.tmbmobile.ui.dalbevan.orders.payment

import androidx.annotation.Keep
import com.belsanex.tmbmobile.models.payments.PaymentVO
import com.melnenex.domain.usecase.models.orders.ProductOrderBO

@Keep
data class PaymentState(
    val isLoading: Boolean = false,
    val paymentMethods: List<PaymentVO> = emptyList(),
    val productOrder: ProductOrderBO? = null,
)
