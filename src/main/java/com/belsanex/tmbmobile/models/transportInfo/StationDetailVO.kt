/*
 * Pairs a station code with its transit namespace, as a Serializable value compared by both
 * fields.
 */
package com.belsanex.tmbmobile.models.transportInfo

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO
import java.io.Serializable

@Keep
data class StationDetailVO constructor(
        val code: String,
        val transitNamespaceTypeBO: TransitNamespaceTypeBO) : Serializable
