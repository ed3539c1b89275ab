package com.melnenex.domain.repositories.models.commonsResponse

import androidx.annotation.Keep

/**
 * GeoJSON geometry types, each with the type strings that name it.
 */
@Keep
enum class FeatureGeometryTypesDTO(val names: List<String>) {
    POINT(listOf("Point")),
    LINE(listOf("LineString", "MultiLineString")),
    MULTIPOLYGON(listOf("MultiPolygon", "Polygon")),
    UNKNOWN(emptyList());

    companion object {
        fun fromTypeString(type: String): FeatureGeometryTypesDTO =
            entries.firstOrNull { type in it.names } ?: UNKNOWN
    }
}
