/*
 * Pairs a geometry with a time string to form the location attached to a driver notification
 * request.
 */
package com.melnenex.domain.usecase.models.transportInfo.beacons

import androidx.annotation.Keep

@Keep
data class LocationDriverRequestBO(
    val geometry: GeometryBO,
    val time: String,
) {

    companion object {
        const val REQUEST_DRIVER_TYPE_LOCATION_POINT = "Point"
    }

}
