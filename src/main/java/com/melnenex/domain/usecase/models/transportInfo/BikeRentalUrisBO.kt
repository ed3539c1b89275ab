/*
 * Mutable holder for a single Android rental URI string.
 */
package com.melnenex.domain.usecase.models.transportInfo

data class BikeRentalUrisBO (
    var androidUri: String
){
}
