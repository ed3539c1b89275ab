/*
 * Carries a single product code identifying a default medium.
 */
package com.melnenex.domain.repositories.models.dalbevan.supportsRequest

import androidx.annotation.Keep

@Keep
data class DefaultMediumDTO(
    val productCode: String
)
