/*
 * Models one line and route at a stop, filled by Gson from the JSON keys in the aliased
 * SerializedName annotations.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class BusTimeBusLineDTO(
    @c_2("id_operador") val idOperator: Int,
    @c_2("codi_linia") val lineCode: String,
    @c_2("nom_linia") val lineName: String,
    @c_2("desti_trajecte") val lineDestination: String,
    @c_2("propers_busos") val times: List<BusTimeDTO>,
    @c_2("id_sentit") val idSentit: Int,
    @c_2("codi_trajecte") val routeId: String
) {
    /**
     * Takes only the final character of routeId, so a routeId of "A12" yields "2".
     */
    fun getRouteLastDigit(): String {
        return routeId.takeLast(1)
    }
}
