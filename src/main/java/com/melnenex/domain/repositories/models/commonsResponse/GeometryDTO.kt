/*
 * Holds a parsed geometry type and coordinate list, both defaulting to null.
 */
package com.melnenex.domain.repositories.models.commonsResponse

import com.google.gson.annotations.SerializedName as c_2

data class GeometryDTO(
    @c_2("coordinates")
    val coordinates: List<Double>? = null,
    @c_2("type")
    val type: String? = null
)
