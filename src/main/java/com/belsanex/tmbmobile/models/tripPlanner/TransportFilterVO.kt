/*
 * Describes one trip mode choice in the planner: its icon, selection state, mode, the itineraries
 * found for it and an optional search state. createDefaultFilters builds the starting set before
 * any search has produced results.
 */
package com.belsanex.tmbmobile.models.tripPlanner

import androidx.annotation.Keep

import app.tripplanner2.TripMode
import app.tripplanner2.TripSearchState
import app.tripplanner2.TransportFilterFactoryKt.createBikeFilter
import app.tripplanner2.TransportFilterFactoryKt.createMixedFilter
import app.tripplanner2.TransportFilterFactoryKt.createTransitFilter
import app.tripplanner2.TransportFilterFactoryKt.createWalkingFilter

import java.io.Serializable

@Keep
data class TransportFilterVO(
    var icon: Int,
    var selected: Boolean,
    var itineraries: List<PlanItinararyVO>,
    var filterModeVO: TripMode,
    val tripPlannerObject: TripSearchState? = null) : Serializable {

    companion object {
        /**
         * Returns four filters in fixed order, transit, mixed, bike, walking, each created with an
         * empty itinerary list and null.
         */
        fun createDefaultFilters(): List<TransportFilterVO> {
            val filterList: MutableList<TransportFilterVO> = mutableListOf()
            filterList.add(createTransitFilter(emptyList<PlanItinararyVO>(), null))
            filterList.add(createMixedFilter(emptyList<PlanItinararyVO>(), null))
            filterList.add(createBikeFilter(emptyList<PlanItinararyVO>(), null))
            filterList.add(createWalkingFilter(emptyList<PlanItinararyVO>(), null))
            return filterList
        }
    }
}
