/*
 * The effect of a metro alert as code, status and type, each optional.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep

@Keep
data class EffectDTO(
    val code: String?,
    val status: String?,
    val type: String?
)
