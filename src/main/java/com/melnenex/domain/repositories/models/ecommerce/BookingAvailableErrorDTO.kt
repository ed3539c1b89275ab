package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

/**
 * Why a service day cannot be booked.
 */
@Keep
data class BookingAvailableErrorDTO(
    val code: String?,
    val description: String?
)
