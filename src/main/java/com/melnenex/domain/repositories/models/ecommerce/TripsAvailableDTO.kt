/*
 * Describes an available trip with its remaining quantity, start time, codes and trip type.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.util.Date

/**
 * No field is nullable or defaulted, so every value must be supplied; unlike the other models it
 * is not Serializable.
 */
@Keep
data class TripsAvailableDTO(
    val quantityAvailable: Int,
    val startDatetime: Date,
    val tagCode: String,
    val tripCode: String,
    val tripType: TripTypeDTO
)
