/*
 * One category of a point of interest: its id, image and name.
 */
package com.melnenex.domain.repositories.models.busturistic

import androidx.annotation.Keep

@Keep
data class TouristTransportInfoPoiCategoryDTO(
    val id: String,
    val imageCategory: String,
    val nameCategory: String
)
