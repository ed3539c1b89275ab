package com.melnenex.domain.repositories.models.commonsResponse

import androidx.annotation.Keep
import java.io.Serializable

/**
 * A GeoJSON geometry: a single point, or the flattened coordinates of a line or polygon.
 */
@Keep
data class FeatureGeometryDTO(
    val point: LocationDTO? = null,
    val line: List<LocationDTO>? = null
) : Serializable {
    constructor(point: LocationDTO) : this(point, null)
    constructor(line: List<LocationDTO>) : this(null, line)
}
