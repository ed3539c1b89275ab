/*
 * A report about a rental: its category, rental, bike and station codes and a message, each of
 * which may be null.
 */
package com.melnenex.domain.repositories.models.caldatro

import androidx.annotation.Keep

@Keep
data class CaldaTroRentalSendReportDTO(
    val categoryCode: Int?,
    val rentalCode: String?,
    val bikeCode: Int?,
    val stationCode: String?,
    val message: String?
)
