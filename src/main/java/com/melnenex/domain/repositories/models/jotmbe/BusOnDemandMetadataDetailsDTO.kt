/*
 * Serializable line details for one zone, with the JSON keys mapped to differently named
 * properties via @SerializedName.
 */
package com.melnenex.domain.repositories.models.jotmbe

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class BusOnDemandMetadataDetailsDTO(
    @c_2("codiLinia")
    val lineCode: Int,

    @c_2("nomLinia")
    val lineName: String,

    @c_2("descLinia")
    val lineDescription: String

) : Serializable
