package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep

/**
 * The stop a stop tag (obrinia code) names.
 */
@Keep
data class ObriNiaStopDTO(
    val code: String?,
    val ddtagcode: String?,
    val transitNamespace: TransitNamespaceTypeDTO?
)
