package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

/**
 * The booking service's answer for a product: the days (or trips) that can still be booked.
 */
@Keep
data class BookingInfoDTO(
    val bookingsAvailables: List<BookingsAvailableDTO>?
)
