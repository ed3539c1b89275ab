/*
 * Holds a geometry as a type name and a list of coordinate values.
 */
package com.melnenex.domain.usecase.models.transportInfo.beacons

data class GeometryBO(
    val coordinates: List<Double>,
    val type: String
)
