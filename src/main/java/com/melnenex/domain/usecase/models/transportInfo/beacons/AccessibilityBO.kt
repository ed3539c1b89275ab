/*
 * Wraps a bus ramp status as a vehicle's accessibility data.
 */
package com.melnenex.domain.usecase.models.transportInfo.beacons

data class AccessibilityBO(
    val rampStatus: BusAccessibilityRampStatusBO
)
