package com.melnenex.domain.usecase.models.dalbevan.supportsRequest

import androidx.annotation.Keep
import java.io.Serializable

/**
 * The address the support PIN was sent to ("" when the service sends none).
 */
@Keep
data class SupportPinEmailBO(
    val email: String
) : Serializable
