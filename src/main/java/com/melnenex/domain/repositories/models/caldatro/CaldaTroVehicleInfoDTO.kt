package com.melnenex.domain.repositories.models.caldatro

import androidx.annotation.Keep

/**
 * The state of one rental bike.
 */
@Keep
data class CaldaTroVehicleInfoDTO(
    val battery: Int?,
    val bikeType: String?,
    val stateDescription: String?,
    val vehicleCode: String?
)
