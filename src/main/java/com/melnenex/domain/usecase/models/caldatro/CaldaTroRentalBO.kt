package com.melnenex.domain.usecase.models.caldatro

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

/** A bike rental of the customer; missing places are "" and a missing status is VALID. */
@Keep
data class CaldaTroRentalBO(
    val startDate: Date?,
    val endDate: Date?,
    val startPlace: String,
    val startPlaceStation: String,
    val endPlace: String,
    val endPlaceStation: String,
    val pricing: Double,
    val vehicleCode: String,
    val rentalCode: String?,
    val status: CaldaTroRentalTripStatusBO,
    val externalRentalCode: String?,
    val breakPause: Boolean?
) : Serializable
