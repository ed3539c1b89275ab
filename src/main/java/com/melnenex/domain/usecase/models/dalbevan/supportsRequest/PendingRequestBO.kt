package com.melnenex.domain.usecase.models.dalbevan.supportsRequest

import androidx.annotation.Keep
import java.io.Serializable

/**
 * A request on a support that is still being processed: its type (null when the service sends
 * none) and the support request itself.
 */
@Keep
data class PendingRequestBO(
    val requestType: PendingRequestTypeBO?,
    val mediumRequest: MediumRequestBO
) : Serializable
