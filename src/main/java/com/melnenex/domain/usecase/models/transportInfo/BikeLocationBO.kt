/*
 * Wraps a bike's position geometry; the field stays mutable after construction.
 */
package com.melnenex.domain.usecase.models.transportInfo

data class BikeLocationBO (
    var geometry: BikeLocationGeometryBO
){
}
