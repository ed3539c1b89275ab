/*
 * Wraps a nullable GeometryDTO read from the "geometry" key.
 */
package com.melnenex.domain.repositories.models.transit.beacons

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class LocationDTO(

    @SerializedName("geometry")
    val geometry: GeometryDTO?

)
