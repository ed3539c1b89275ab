/*
 * Affected line whose stop check delegates to each of its ways in turn.
 */
package com.melnenex.domain.usecase.models.transportInfo

import java.io.Serializable

data class AffectedLineBO (
    val lineId: Int?,
    val ways: List<AffectedLineWayBO>?

) : Serializable {

    /**
     * A null or empty list of ways gives false.
     */
    fun affectsStopCode(stopId: Int): Boolean {
        ways?.forEach { way ->
            if (way.affectsStopCode(stopId)) {
                return true
            }
        }
        return false
    }

}
