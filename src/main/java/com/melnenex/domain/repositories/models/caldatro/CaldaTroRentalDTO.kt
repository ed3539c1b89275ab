/*
 * Models one rental as a flat record of codes, places, dates, distance, pricing and status, where
 * only clientCode, productCode and dateTimeCreated are non-null.
 */
package com.melnenex.domain.repositories.models.caldatro

import androidx.annotation.Keep
import java.util.Date

@Keep
data class CaldaTroRentalDTO(
    val rentalCode: String?,
    val clientCode: String,
    val productCode: String,
    val startDate: Date?,
    val endDate: Date?,
    val dateTimeCreated: Date,
    val startPlace: String?,
    val startPlaceStation: String?,
    val startPlaceMunicipality: String?,
    val endPlace: String?,
    val endPlaceStation: String?,
    val endPlaceMunicipality: String?,
    val vehicleCode: String?,
    val maasServiceCode: String?,
    val subscriptionCode: String?,
    val distance: Double?,
    val pricing: Double?,
    val status: CaldaTroRentalTripStatusDTO?,
    val externalRentalCode: String?,
    val breakPause: Boolean?
)
