/*
 * Holds one NearbyPoiFilterBO filter with a mutable active state and separate Int images for
 * active and inactive.
 */
package com.belsanex.tmbmobile.models.nearby

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.nearby.NearbyPoiFilterBO

@Keep
data class NearbyPoiFilterVO(
    var isActive: Boolean,
    var filterType: NearbyPoiFilterBO,
    val filterActiveImage: Int,
    val filterInactiveImage: Int,
    val text: Int
)
