/*
 * Location sent inside a driver notification, made of a geometry and a time string; its
 * GeometryDTO is the commonsResponse type, not this package's.
 */
package com.melnenex.domain.repositories.models.transit.beacons

import androidx.annotation.Keep

import com.melnenex.domain.repositories.models.commonsResponse.GeometryDTO

import com.google.gson.annotations.SerializedName

@Keep
data class LocationDriverRequestDTO(
    @SerializedName("geometry")
    private var geometry: GeometryDTO,
    @SerializedName("time")
    private var time: String
)
