package com.melnenex.domain.usecase.models.dalbevan.supportsRequest

import androidx.annotation.Keep
import java.io.Serializable

/**
 * The support request a pending request is about: its id, its status and its format.
 */
@Keep
data class MediumRequestBO(
    val requestId: Int?,
    val requestStatus: PendingRequestStatusBO,
    val format: String?
) : Serializable
