package com.melnenex.domain.repositories.models.dalbevan.supportsRequest

import androidx.annotation.Keep

/**
 * The address the support PIN was sent to.
 */
@Keep
data class SupportPinEmailDTO(
    val email: String?
)
