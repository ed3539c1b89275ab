/*
 * One ticket of BookingDTO's ticketCodeList: the product and ticket codes, the reservation, a
 * document URL, and the departure and return times.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class BookingTicketCodeDTO(
    val productCode: String?,
    val ticketCode: String?,
    val ticketReservation: String?,
    val urlDocument: String?,
    val departureDatetime: Date?,
    val returnDatetime: Date?
) : Serializable
