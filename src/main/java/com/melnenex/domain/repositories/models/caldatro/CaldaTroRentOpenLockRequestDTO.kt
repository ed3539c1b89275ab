/*
 * A request body that pairs a numeric id with a numeric code; both are required Ints.
 */
package com.melnenex.domain.repositories.models.caldatro

import androidx.annotation.Keep

@Keep
data class CaldaTroRentOpenLockRequestDTO(
    val id: Int,
    val code: Int
)
