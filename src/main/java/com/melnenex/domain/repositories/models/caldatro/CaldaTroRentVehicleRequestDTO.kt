/*
 * A request body whose only field is a required numeric id.
 */
package com.melnenex.domain.repositories.models.caldatro

import androidx.annotation.Keep

@Keep
data class CaldaTroRentVehicleRequestDTO(
    val id: Int
)
