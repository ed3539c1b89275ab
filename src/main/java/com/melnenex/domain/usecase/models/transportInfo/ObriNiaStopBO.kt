package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import java.io.Serializable

/**
 * A stop read from a DD tag (ObriNia): its id and code (the mapper fills both with the stop's
 * code), the tag's own code and the stop's transit namespace.
 */
@Keep
data class ObriNiaStopBO(
    val id: String?,
    val code: String?,
    val ddTagCode: String?,
    val transitNamespace: TransitNamespaceTypeBO,
) : Serializable
