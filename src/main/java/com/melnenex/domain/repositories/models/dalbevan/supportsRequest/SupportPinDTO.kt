package com.melnenex.domain.repositories.models.dalbevan.supportsRequest

import androidx.annotation.Keep

/**
 * The PIN of a support.
 */
@Keep
data class SupportPinDTO(
    val pin: String?
)
