/*
 * Holds one bus's predicted arrival. The identity fields (bus, line, route and turn) are fixed,
 * while arrival time, signal strength, distance, door, movement and ramp state are vars that can
 * be updated on the same instance.
 */
package com.melnenex.domain.usecase.models.transportInfo.beacons

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.transportInfo.InfoBusAccessibilityRampStatusBO
import java.io.Serializable

@Keep
data class BusPredictionBO(
    val busNumber: String,
    var destination: String,
    val lineCode: Int,
    var commercialLine: String,
    val routeId: String,
    val turnCode: Int,
    var arrivalTime: String,
    var arrivalSeconds: Long,
    var lastDetected: Long,
    var rssi: Int,
    var distance: Int,
    var doorStatus: Int,
    var movementStatus: Int,
    var hasDetected: Boolean,
    var bChangeDoorsText: Boolean,
    var bChangeDoorsAccesibility: Boolean,
    var color: Int = 0,
    var textColor: Int = 0,
    var busDirection: String = "",
    var timeStamp: Long,
    var rampStatus: InfoBusAccessibilityRampStatusBO?,
    var teoricTime: Boolean
) : Serializable {

    companion object {
        /**
         * Text form of an arrival that is zero minutes away.
         */
        const val INMINENT_ARRIVAL_TIME = "0 min"
    }

}
