/*
 * Holds the from and to places of a plan and its itineraries. Itineraries defaults to null, so
 * readers must handle both null and an empty list.
 */
package com.melnenex.domain.repositories.models.jotmbe

import com.google.gson.annotations.SerializedName

data class PlanResponsePlanDTO (
    @SerializedName("from")
    val from: PlanResponsePlanItinararyPlaceDTO?,

    @SerializedName("to")
    val to: PlanResponsePlanItinararyPlaceDTO?,

    @SerializedName("itineraries")
    val itineraries: List<PlanResponsePlanItinararyDTO>? = null
)
