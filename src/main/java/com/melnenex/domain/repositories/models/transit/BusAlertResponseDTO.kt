package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep

/**
 * The bus alterations service's answer: its alerts under data.
 */
@Keep
data class BusAlertResponseDTO(
    val data: BusDataDTO
)
