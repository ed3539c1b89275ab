/*
 * Describes a request sent to a bus driver: a type, origin and destination stop codes, and an
 * optional location. Every field has a default, so the request can be built empty.
 */
package com.melnenex.domain.usecase.models.transportInfo.beacons

import androidx.annotation.Keep

@Keep
data class DriverNotificationRequestBO(
    val type: String? = null,
    var busNumber: String? = null,
    val requestFromStopCode: Int = 0,
    val requestToStopCode: Int = 0,
    val location: LocationDriverRequestBO? = null
) {

    companion object {
        const val REQUEST_DRIVER_BEACON_TYPE = "request_beacon"
        const val REQUEST_RAMP_BEACON_TYPE = "request_ramp"
    }

}
