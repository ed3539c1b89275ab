/*
 * Holds reservation data: an optional service code and type, and a label list that is never null.
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep

@Keep
data class ReservationInfoBO(
    val bookingServiceCode: String?,
    val labels: List<LabelBO>,
    val reservationType: ReservationTypeBO?
)
