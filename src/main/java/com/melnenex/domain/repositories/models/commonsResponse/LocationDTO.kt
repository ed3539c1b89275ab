package com.melnenex.domain.repositories.models.commonsResponse

import androidx.annotation.Keep
import java.io.Serializable

/**
 * A coordinate pair of a GeoJSON geometry, in degrees.
 */
@Keep
data class LocationDTO(
    val latitude: Double,
    val longitude: Double
) : Serializable {
    companion object {
        fun create(latitude: Double, longitude: Double) = LocationDTO(latitude, longitude)
    }
}
