/*
 * Carries one wallet booking's identifiers, dates and ticket counts; three optional fields are set
 * after construction.
 */
package com.melnenex.domain.usecase.models.orders

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.catalog.ProductBO
import java.io.Serializable
import java.util.Date

@Keep
data class WalletBookingBO(
    val bookingCode: String,
    val routeCode: String,
    val serviceCode: String,
    val bookingDate: Date,
    val paymentStatus: String,
    val productCode: String,
    val ticketCode: String,
    val ticketNum: Int,
    val bookingSize: Int,
    val departureDateTime: Date?,
    val returnDateTime: Date?
) : Serializable {

    /**
     * Declared in the body, these three are left out of equals, hashCode, toString and copy, which
     * resets them to null.
     */
    var superProductName: String? = null
    var superProductDescription: String? = null
    var product: ProductBO? = null
}
