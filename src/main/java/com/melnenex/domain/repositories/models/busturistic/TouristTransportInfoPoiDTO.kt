package com.melnenex.domain.repositories.models.busturistic

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as c_2

/**
 * A point of interest near a tourist-bus stop; the keys it shares with the stop are written the
 * same way.
 */
@Keep
data class TouristTransportInfoPoiDTO(
    val id: String,
    @c_2("address") val address: String?,
    val categories: List<TouristTransportInfoPoiCategoryDTO>?,
    @c_2("gallery") val images: List<String>?,
    @c_2("intro_text") val introText: String?,
    @c_2("map_coords_lat") val mapCoordsLat: String?,
    @c_2("map_coords_long") val mapCoordsLong: String?,
    val presentation: String?,
    @c_2("title") val title: String?,
    val web: String?
)
