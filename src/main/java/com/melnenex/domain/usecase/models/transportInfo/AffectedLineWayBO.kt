/*
 * One way of an affected line, holding the stops it lists.
 */
package com.melnenex.domain.usecase.models.transportInfo

import java.io.Serializable

data class AffectedLineWayBO(
    val stops: List<AffectedStopBO>?
) : Serializable {


    /**
     * Stops with a null id are skipped, and a null stops list gives false.
     */
    fun affectsStopCode(stopId: Int): Boolean {
        stops?.forEach { stop ->
            if ( stop.stopId == null) {
            }
            else if (stopId == stop.stopId) {
                return true
            }
        }
        return false
    }

}
