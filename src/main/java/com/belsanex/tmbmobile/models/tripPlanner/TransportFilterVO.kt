package com.belsanex.tmbmobile.models.tripPlanner

import androidx.annotation.Keep

import app.tripplanner2.TripMode
import app.tripplanner2.TripSearchState
import app.tripplanner2.createBikeFilter
import app.tripplanner2.createMixedFilter
import app.tripplanner2.createTransitFilter
import app.tripplanner2.createWalkingFilter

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
         * A new list each call, in fixed order transit, mixed, bike, walking, each without
         * itineraries or search state.
         */
        fun createDefaultFilters(): List<TransportFilterVO> {
            val filterList: MutableList<TransportFilterVO> = mutableListOf()
            filterList.add(createTransitFilter(emptyList(), null))
            filterList.add(createMixedFilter(emptyList(), null))
            filterList.add(createBikeFilter(emptyList(), null))
            filterList.add(createWalkingFilter(emptyList(), null))
            return filterList
        }
    }
}
