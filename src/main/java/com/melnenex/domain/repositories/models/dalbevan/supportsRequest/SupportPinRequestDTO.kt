package com.melnenex.domain.repositories.models.dalbevan.supportsRequest

import androidx.annotation.Keep

/**
 * Which ways the support PIN is sent again.
 */
@Keep
data class SupportPinRequestDTO(
    val email: Boolean,
    val pdf: Boolean
)
