/*
 * Wraps a parsed feature list and its total count, generic over the feature type.
 */
package com.melnenex.domain.repositories.models.commonsResponse

import com.google.gson.annotations.SerializedName as c_2

data class FeatureCollectionResponseDTO<T>(
    @c_2("totalFeatures") var totalFeatures : Int = 0,
    @c_2("features") var features: ArrayList<T>?,
) {
    /**
     * Returns null when features is null or empty.
     */
    fun first(): T? {
        return features?.let {
            if (it.isNotEmpty()) it[0] else null
        }
    }
}
