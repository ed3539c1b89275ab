/*
 * One vehicle of BusFleetResponseDTO.busFleet, grouping its upcoming stops, accessibility,
 * location, service and technical data; all fields are nullable, so absent keys stay null.
 */
package com.melnenex.domain.repositories.models.transit.beacons

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class BusFleetVehicleDTO(
    @c_2("id_bus") val busId: Int?,
    @c_2("properes_parades") val upcomingStops: List<UpcomingStopDTO>?,
    @c_2("accessibilitat") val accessibility: AccessibilityDTO?,
    @c_2("ubicacio") val location: LocationDTO?,
    @c_2("servei") val service: ServiceDTO?,
    @c_2("info_tecnica") val technicalInfo: TechnicalInfoDTO?
)
