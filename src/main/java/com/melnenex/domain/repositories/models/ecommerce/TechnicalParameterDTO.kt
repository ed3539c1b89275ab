/*
 * Holds one coded parameter whose value and type are plain strings.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

@Keep
data class TechnicalParameterDTO(
    val code: String,
    val value: String,
    val type: String
)
