/*
 * Mutable holder for a bike's remaining range in meters, which may be null.
 */
package com.melnenex.domain.usecase.models.transportInfo

data class BikeAutonomyBO (

    var rangeMeters: Int?

)
