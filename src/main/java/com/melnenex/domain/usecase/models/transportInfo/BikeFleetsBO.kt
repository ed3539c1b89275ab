/*
 * Mutable snapshot that pairs a timestamp string with its list of bike fleets.
 */
package com.melnenex.domain.usecase.models.transportInfo

data class BikeFleetsBO (
    var timestamp: String,
    var fleets: MutableList<BikeFleetBO>
)
