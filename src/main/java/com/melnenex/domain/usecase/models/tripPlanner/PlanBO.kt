/*
 * Holds a trip plan's itineraries, and bus-on-demand metadata that is set after construction.
 */
package com.melnenex.domain.usecase.models.tripPlanner

import com.melnenex.domain.usecase.models.busOnDemand.BusOnDemandMetadataBO

data class PlanBO(val itineraries: List<PlanItinararyBO>? = null) {

    var busOnDemandMetadata: BusOnDemandMetadataBO? = null

    /**
     * Returns an empty list for null or empty itineraries; otherwise a new list by ascending
     * duration, ties keeping their order.
     */
    fun itinerariesSortedByTime(): List<PlanItinararyBO> =
            if (itineraries.isNullOrEmpty()) listOf()
            else itineraries.sortedBy { it.duration }
}
