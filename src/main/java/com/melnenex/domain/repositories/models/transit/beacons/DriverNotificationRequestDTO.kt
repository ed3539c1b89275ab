/*
 * Request body naming a bus, the stop codes the request runs from and to, and an optional
 * location, written to JSON by Gson.
 */
package com.melnenex.domain.repositories.models.transit.beacons

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so an empty instance can be built and filled.
 */
@Keep
data class DriverNotificationRequestDTO(
    @SerializedName("type")
    private var type: String? = null,
    @SerializedName("busNumber")
    private var busNumber: String? = null,
    @SerializedName("requestFromStopCode")
    private var requestFromStopCode: Int = 0,
    @SerializedName("requestToStopCode")
    private var requestToStopCode: Int = 0,
    @SerializedName("location")
    private var location: LocationDriverRequestDTO? = null
)
