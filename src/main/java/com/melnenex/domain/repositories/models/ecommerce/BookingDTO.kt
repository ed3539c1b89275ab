/*
 * One booking: its code, the route and service codes, the booking date, the payment status and its
 * ticket codes. Every field may be null.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class BookingDTO(
    val bookingCode: String?,
    val routeCode: String?,
    val serviceCode: String?,
    val bookingDate: Date?,
    val paymentStatus: String?,
    val ticketCodeList: List<BookingTicketCodeDTO>?
) : Serializable
