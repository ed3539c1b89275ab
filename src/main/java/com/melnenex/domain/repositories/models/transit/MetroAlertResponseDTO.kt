package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep

/**
 * The metro alterations service's answer: its alerts under data.
 */
@Keep
data class MetroAlertResponseDTO(
    val data: MetroDataDTO
)
