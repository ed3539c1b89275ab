/*
 * Top-level wrapper whose single response field holds the parsed ResponseDTO.
 */
package com.melnenex.domain.repositories.models.tripPlanner

import androidx.annotation.Keep

@Keep
data class TransportInfoDTO(
    val response: ResponseDTO
)
