/*
 * Holds a list of rentals together with a separate integer total.
 */
package com.melnenex.domain.repositories.models.caldatro

import androidx.annotation.Keep

@Keep
data class CaldaTroRentalResponseDTO(
    val rentals: List<CaldaTroRentalDTO>,
    val total: Int
)
