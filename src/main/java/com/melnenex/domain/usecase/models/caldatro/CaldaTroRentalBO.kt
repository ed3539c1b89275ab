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
) : Serializable {
    companion object {
        /** The rental the bike-hire screens show in debug builds: one started now, not yet returned. */
        val rentalPreview: CaldaTroRentalBO
            get() = CaldaTroRentalBO(Date(), null, "", "", "", "", 0.0, "0000", null,
                CaldaTroRentalTripStatusBO.VALID, null, false)
    }
}
