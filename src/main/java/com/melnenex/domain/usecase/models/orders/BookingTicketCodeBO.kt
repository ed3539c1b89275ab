/*
 * One booked ticket with its product, ticket and reservation codes, document URL, and non-null
 * departure and return Dates.
 */
package com.melnenex.domain.usecase.models.orders

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class BookingTicketCodeBO(
    val productCode: String?,
    val ticketCode: String?,
    val ticketReservation: String,
    val urlDocument: String,
    val departureDateTime: Date,
    val returnDateTime: Date
) : Serializable
