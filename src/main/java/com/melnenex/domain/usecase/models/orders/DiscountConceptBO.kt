/*
 * Holds one discount: code and value, affected product and parent, quantity and final amount; all
 * fields non-null.
 */
package com.melnenex.domain.usecase.models.orders

import androidx.annotation.Keep

@Keep
data class DiscountConceptBO(
    val discountCode: String,
    val discountValue: Double,
    val productParentName: String,
    val productName: String,
    val productQuantity: Int,
    val finalAmount: Double,
    val parentProductCode: String
)
