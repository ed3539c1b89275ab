/*
 * An available trip with quantity, start, code and type.
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep
import java.util.Date

@Keep
data class TripsAvailableBO(
    val quantityAvailable: Int,
    val startDatetime: Date,
    val tagCode: String? = null,
    val tripCode: String,
    val tripType: TripTypeBO,
    var description: String? = null
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it, and copies reset it to null.
     */
    var arrivalDatetime: Date? = null
}
