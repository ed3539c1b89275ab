package com.melnenex.domain.usecase.models.tripPlanner

import androidx.annotation.Keep
import java.io.Serializable

/**
 * A point on the map in degrees.
 */
@Keep
data class LocationBO(
    val latitude: Double,
    val longitude: Double
) : Serializable {
    companion object {
        fun create(latitude: Double, longitude: Double) = LocationBO(latitude, longitude)
    }
}
