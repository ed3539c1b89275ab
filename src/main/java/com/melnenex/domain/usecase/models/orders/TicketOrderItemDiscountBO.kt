/*
 * One discount on an order line; every numeric field is a nullable Double, and only discountName
 * must be present.
 */
package com.melnenex.domain.usecase.models.orders

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TicketOrderItemDiscountBO(
    val quantity: Double?,
    val discountCode: String?,
    val finalAmount: Double?,
    val discountValue: Double?,
    val discountAmount: Double?,
    val discountCouponsElectronicCodes: List<String>?,
    val discountName: String
) : Serializable
