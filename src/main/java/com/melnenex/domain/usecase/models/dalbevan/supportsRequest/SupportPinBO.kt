package com.melnenex.domain.usecase.models.dalbevan.supportsRequest

import androidx.annotation.Keep
import java.io.Serializable

/**
 * The PIN of a support.
 */
@Keep
data class SupportPinBO(
    val pin: String
) : Serializable
