/*
 * Bundles a title and a list of nearby POIs with their search category.
 */
package com.belsanex.tmbmobile.models.search

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO
import app.search.SearchCategory

@Keep
data class SearchGrupVO(
    val title: String,
    val pois: List<NearbyPoiBO>,
    val elementType: SearchCategory,
)
