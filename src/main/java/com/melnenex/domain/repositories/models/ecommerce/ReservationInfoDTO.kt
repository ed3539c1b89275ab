/*
 * Booking details for a reservation, in which every field, including the label list, may be null.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

@Keep
data class ReservationInfoDTO(
    val bookingServiceCode: String?,
    val labels: List<LabelDTO>?,
    val reservationType: ReservationTypeDTO?
)
