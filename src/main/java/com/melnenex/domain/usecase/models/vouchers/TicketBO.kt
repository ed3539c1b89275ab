/*
 * Describes one purchased ticket: its codes, product data, status and activation. The superProduct
 * fields and quantity are set after construction. Equality and hashing use only the eight
 * constructor values, so tickets that differ only in those body fields compare equal.
 */
package com.melnenex.domain.usecase.models.vouchers

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.catalog.ProductBO
import java.io.Serializable

@Keep
data class TicketBO(
    val ticketElectronicCode: String?,
    val orderCode: String?,
    val productName: String?,
    val productCode: String?,
    val ticketCode: String?,
    var product: ProductBO?,
    val ticketStatus: TicketStatusBO,
    val activation: TicketActivationBO
) : Serializable {
    /**
     * Body properties are left out of equals, hashCode and toString. copy() resets them to null
     * and 1, but Java serialization still writes them.
     */
    var superProductName: String? = null
    var superProductDescription: String? = null
    var quantity = 1

    /**
     * Compares the eight constructor values in order; product is compared through ProductBO's own
     * equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TicketBO) return false

        if (ticketElectronicCode != other.ticketElectronicCode) return false
        if (orderCode != other.orderCode) return false
        if (productName != other.productName) return false
        if (productCode != other.productCode) return false
        if (ticketCode != other.ticketCode) return false
        if (product != other.product) return false
        if (ticketStatus != other.ticketStatus) return false
        if (activation != other.activation) return false

        return true
    }

    /**
     * Combines the same eight values as equals with the multiplier 31, treating a null as 0. Two
     * equal tickets therefore hash the same.
     */
    override fun hashCode(): Int {
        var result = ticketElectronicCode?.hashCode() ?: 0
        result = 31 * result + (orderCode?.hashCode() ?: 0)
        result = 31 * result + (productName?.hashCode() ?: 0)
        result = 31 * result + (productCode?.hashCode() ?: 0)
        result = 31 * result + (ticketCode?.hashCode() ?: 0)
        result = 31 * result + (product?.hashCode() ?: 0)
        result = 31 * result + ticketStatus.hashCode()
        result = 31 * result + activation.hashCode()
        return result
    }


}
