/*
 * Pairs a geometry type string with a nullable list of coordinate values.
 */
package com.melnenex.domain.repositories.models.transit.beacons

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GeometryDTO(
    @SerializedName("type")
    val type: String?,
    @SerializedName("coordinates")
    val coordinates: List<Double>?
)
