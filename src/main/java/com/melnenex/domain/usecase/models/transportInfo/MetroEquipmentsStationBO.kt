/*
 * One station within a line, carrying the list of equipment items found there.
 */
package com.melnenex.domain.usecase.models.transportInfo

data class MetroEquipmentsStationBO (
    var stationCode : Int,
    var stationName : String,
    var equipment : List<MetroEquipmentsStationEquipmentsBO>
)
