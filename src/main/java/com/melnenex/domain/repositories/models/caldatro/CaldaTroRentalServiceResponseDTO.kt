package com.melnenex.domain.repositories.models.caldatro

import androidx.annotation.Keep

/**
 * The rental the bike service has open for the customer.
 */
@Keep
data class CaldaTroRentalServiceResponseDTO(
    val city: String?,
    val rentalId: Int?,
    val startPlaceCoord: StartPlaceCoordDTO?,
    val startPlaceName: String?,
    val startTime: String?,
    val vehicleCode: String?
)
