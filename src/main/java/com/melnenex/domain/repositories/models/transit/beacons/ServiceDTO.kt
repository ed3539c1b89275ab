/*
 * Holds a vehicle's service details as Gson parses them, with each JSON key mapped to a field;
 * every property is nullable, so absent keys yield null.
 */
package com.melnenex.domain.repositories.models.transit.beacons

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class ServiceDTO(
    @field:c_2("codi_linia") val lineCode: Int?,
    @field:c_2("nom_linia") val lineName: String?,
    @field:c_2("codi_trajecte") val routeCode: String?,
    @field:c_2("desti_trajecte") val routeDestination: String?,
    @field:c_2("id_sentit") val directionId: Int?,
    @field:c_2("torn") val shift: String?,
)
