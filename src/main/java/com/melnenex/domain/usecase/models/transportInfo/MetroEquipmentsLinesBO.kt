/*
 * One metro line in the equipment snapshot, identified by code and name, holding its stations.
 */
package com.melnenex.domain.usecase.models.transportInfo

data class MetroEquipmentsLinesBO (
    var lineCode : Int,
    var lineName : String,
    var stations : List<MetroEquipmentsStationBO>
)
