/*
 * One on-demand bus line, by code, name and description; none may be null.
 */
package com.melnenex.domain.usecase.models.busOnDemand

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BusOnDemandMetadataDetailsBO(
    val lineCode: Int,
    val lineName: String,
    val lineDescription: String
) : Serializable
