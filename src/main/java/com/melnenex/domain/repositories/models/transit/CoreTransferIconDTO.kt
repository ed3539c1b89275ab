package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep

/** One transfer icon (a line or an operator) shown at a stop. */
@Keep
data class CoreTransferIconDTO(
    val lineCode: String?,
    val detail: CoreTransferIconDetailDTO,
    val type: String?,
    val text: String,
    val background: String,
    val colorText: String,
    val color: String
)
