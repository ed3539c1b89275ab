/*
 * One product line with its quantity, BigDecimal amounts, tax data and discounts; product and
 * orderStatus are vars, so they can be replaced after construction.
 */
package com.melnenex.domain.usecase.models.orders

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.catalog.ProductBO
import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

/**
 * One line of a history order.
 */
@Keep
data class HistoryOrderItemBO(
    val productCode: String,
    val productDescription: String?,
    val parentDescription: String?,
    var product: ProductBO?,
    var orderStatus: ProductOrderStatusBO?,
    val quantity: Int,
    val productAmount: BigDecimal?,
    val finalAmount: BigDecimal?,
    val discountAmount: BigDecimal?,
    val taxAmount: BigDecimal?,
    val taxTypeCode: String?,
    val fabricationTitleDeviceCode: String?,
    val physicalTitleSupportCode: String?,
    val productPrice: Double?,
    val itemDiscounts: List<TicketOrderItemDiscountBO>?
) : Serializable {
    /**
     * Body properties stay out of equals, hashCode, copy and toString; itemDetails is an ArrayList
     * that stays null until assigned.
     */
    var itemDetails: ArrayList<TicketsOrderItemDetailBO>? = null
    var returnDeadLine: Date? = null
}
