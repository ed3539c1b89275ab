/*
 * Carries the whole fleet as a list of BusFleetVehicleBO entries.
 */
package com.melnenex.domain.usecase.models.transportInfo.beacons

data class BusFleetResponseBO(
    val busFleet: List<BusFleetVehicleBO>
)
