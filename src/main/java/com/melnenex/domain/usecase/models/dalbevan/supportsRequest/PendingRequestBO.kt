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
) : Serializable {
    /** A request for a default card: its medium request has the default card's format (MediumBO). */
    fun isDefaultCardRequest(): Boolean = mediumRequest.format == "DEFAULT"

    /** A request for a T16 card: its medium request has the T16 card's format (MediumBO). */
    fun isT16CardRequest(): Boolean = mediumRequest.format == "T16"
}
