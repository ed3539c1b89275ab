/*
 * Gson model holding the line details of the origin and destination zones, each null when absent.
 */
package com.melnenex.domain.repositories.models.jotmbe

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class BusOnDemandMetadataDTO(
    @c_2("fromInZone")
    val from: BusOnDemandMetadataDetailsDTO?,

    @c_2("toInZone")
    val to: BusOnDemandMetadataDetailsDTO?
) : Serializable
