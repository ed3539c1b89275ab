package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * The metro equipment response (equipaments/metro): per line, per station, the station's equipment
 * entries (read by app.transit.mapping2.MetroEquipmentsMapper). The JSON names follow the sister
 * metro DTOs (MetroTimeResponseDTO): lines, stations and their codes and names in Catalan.
 */
@Keep
data class MetroEquipmentsDTO(
    val timestamp: Long,
    @c_2("linies") val lines: List<MetroEquipmentsLinesDTO>
)

@Keep
data class MetroEquipmentsLinesDTO(
    @c_2("codi_linia") val lineCode: Int,
    @c_2("nom_linia") val lineName: String,
    @c_2("estacions") val stations: List<MetroEquipmentsStationDTO>
)

@Keep
data class MetroEquipmentsStationDTO(
    @c_2("codi_estacio") val stationCode: Int,
    @c_2("nom_estacio") val stationName: String?,
    @c_2("equipaments") val equipment: List<MetroEquipmentsStationEquipmentsDTO>
)

@Keep
data class MetroEquipmentsStationEquipmentsDTO(
    @c_2("codi_equipament") val equipmentCode: String,
    @c_2("nom_equipament") val equipmentName: String,
    @c_2("quantitat") val quantity: Int
)
