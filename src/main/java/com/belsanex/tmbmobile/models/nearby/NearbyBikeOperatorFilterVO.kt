/*
 * Holds one bike operator filter: its mutable type and active state, plus Int image and text
 * values.
 */
package com.belsanex.tmbmobile.models.nearby

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.nearby.NearbyBikeOperatorFilterType

@Keep
data class NearbyBikeOperatorFilterVO(
    var isActive: Boolean,
    var filterType: NearbyBikeOperatorFilterType,
    val filterImage: Int,
    val text: Int
)
