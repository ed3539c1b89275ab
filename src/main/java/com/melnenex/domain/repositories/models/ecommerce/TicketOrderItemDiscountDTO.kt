/*
 * A discount applied to an order line: its quantity, code and name, the discount value and amount,
 * the final amount, and any electronic coupon codes, all nullable.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class TicketOrderItemDiscountDTO(
    val quantity: Double?,
    val discountCode: String?,
    val finalAmount: Double?,
    val discountValue: Double?,
    val discountAmount: Double?,
    val discountCouponsElectronicCodes: List<String>?,
    val discountName: String?
) : Serializable
