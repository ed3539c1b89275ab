/*
 * Leaf of the equipment tree: one equipment type at a station with its count.
 */
package com.melnenex.domain.usecase.models.transportInfo

data class MetroEquipmentsStationEquipmentsBO (
    var equipmentCode : String,
    var equipmentName : String,
    var quantity : Int
)
