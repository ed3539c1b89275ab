/*
 * A booking of a history order with its codes, date, payment status and booked tickets, each
 * element also Serializable.
 */
package com.melnenex.domain.usecase.models.orders

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class BookingBO(
    val bookingCode: String?,
    val routeCode: String?,
    val serviceCode: String?,
    val bookingDate: Date?,
    val paymentStatus: String,
    val ticketCodeList: List<BookingTicketCodeBO>
) : Serializable
