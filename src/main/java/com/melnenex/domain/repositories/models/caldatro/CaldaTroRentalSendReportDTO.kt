package com.melnenex.domain.repositories.models.caldatro

import androidx.annotation.Keep

@Keep
data class CaldaTroRentalSendReportDTO(
    val categoryCode: String?,
    val rentalCode: String?,
    val bikeCode: String?,
    val stationCode: String?,
    val message: String?
)
