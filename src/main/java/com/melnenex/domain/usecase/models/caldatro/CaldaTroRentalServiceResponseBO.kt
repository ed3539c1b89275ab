package com.melnenex.domain.usecase.models.caldatro

import androidx.annotation.Keep
import java.io.Serializable

/** The rental the bike service opened for the customer (CaldaTroRentalServiceResponseDTO, RentalServiceMappers). */
@Keep
data class CaldaTroRentalServiceResponseBO(
    val city: String,
    val rentalId: Int?,
    val startPlaceCoord: StartPlaceCoordBO,
    val startPlaceName: String,
    val startTime: String?,
    val vehicleCode: String
) : Serializable
