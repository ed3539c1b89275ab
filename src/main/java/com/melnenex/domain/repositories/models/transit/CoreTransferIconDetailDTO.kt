package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep

/** The description of a transfer and its walking distances in metres. */
@Keep
data class CoreTransferIconDetailDTO(
    val description: String,
    val distance: List<Int>?
)
