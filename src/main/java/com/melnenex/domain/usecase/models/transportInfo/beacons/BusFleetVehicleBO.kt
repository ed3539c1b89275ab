/*
 * Links a numeric bus id to accessibility data, which may be null.
 */
package com.melnenex.domain.usecase.models.transportInfo.beacons

data class BusFleetVehicleBO(
    val busId: Int,
    val accessibility: AccessibilityBO?
)
