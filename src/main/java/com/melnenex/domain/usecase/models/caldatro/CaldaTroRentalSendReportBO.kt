package com.melnenex.domain.usecase.models.caldatro

import androidx.annotation.Keep

/**
 * A problem report on a bike rental, as the notify-problem form builds it: the chosen category,
 * the rental, the bike, the station the rental started from and the user's message.
 */
@Keep
data class CaldaTroRentalSendReportBO(
    val categoryCode: Int,
    val rentalCode: String,
    val bikeCode: Int,
    val stationCode: String,
    val message: String
)
