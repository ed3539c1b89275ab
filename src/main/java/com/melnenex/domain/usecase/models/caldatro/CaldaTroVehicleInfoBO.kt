package com.melnenex.domain.usecase.models.caldatro

import androidx.annotation.Keep
import java.io.Serializable

/** The state of one rental bike, as the vehicle-info call answers it (CaldaTroVehicleInfoDTO). */
@Keep
data class CaldaTroVehicleInfoBO(
    val battery: Int?,
    val bikeType: String?,
    val stateDescription: String?,
    val vehicleCode: String?
) : Serializable
