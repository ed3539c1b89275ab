/*
 * Geometry with a type label and a mutable list of float coordinates.
 */
package com.melnenex.domain.usecase.models.transportInfo

data class BikeLocationGeometryBO (
    var type: String,
    var coordinates: MutableList<Float>
)
