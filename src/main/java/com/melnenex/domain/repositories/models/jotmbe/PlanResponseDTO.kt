/*
 * Holds the top-level plan and bus-on-demand metadata, both nullable; the metadata is read from
 * the JSON key "zonesBaDMetadata".
 */
package com.melnenex.domain.repositories.models.jotmbe

import com.google.gson.annotations.SerializedName

data class PlanResponseDTO (
    @SerializedName("plan")
    val plan: PlanResponsePlanDTO?,

    @SerializedName("zonesBaDMetadata")
    val busOnDemandMetadata: BusOnDemandMetadataDTO?
)
