package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import java.util.Date
import com.google.gson.annotations.SerializedName as c_2

/**
 * The metro stations' waiting times (itransit/metro/estacions): per line, per station and track,
 * the journeys with their next trains. The JSON names are those of the older occupation models
 * (IMetroStationLineTimeOccupation, MetroTimeOccupation) and of the sister TransitTime DTOs.
 * Like TransitTimeResponseDTO, timestamp has no c_2 annotation.
 */
@Keep
data class MetroTimeResponseDTO(
    val timestamp: Date,
    @c_2("linies") val lines: List<MetroTimeLineDTO>?
)

@Keep
data class MetroTimeLineDTO(
    @c_2("codi_linia") val lineCode: Int?,
    @c_2("nom_linia") val lineName: String?,
    @c_2("estacions") val stations: List<MetroTimeStationDTO>
)

@Keep
data class MetroTimeStationDTO(
    @c_2("codi_linia") val lineCode: Int,
    @c_2("codi_via") val trackCode: Int,
    @c_2("codi_estacio") val stationCode: Int,
    @c_2("linies_trajectes") val metroTimeJourneys: List<MetroTimeJourneyDTO>
)

@Keep
data class MetroTimeJourneyDTO(
    @c_2("codi_linia") val lineCode: Int,
    @c_2("nom_linia") val lineName: String?,
    @c_2("codi_trajecte") val journeyCode: String?,
    @c_2("desti_trajecte") val journeyDestiny: String?,
    @c_2("propers_trens") val nextTrains: List<MetroTimeTrainDTO>?
)

@Keep
data class MetroTimeTrainDTO(
    @c_2("codi_servei") val serviceCode: String?,
    @c_2("temps_arribada") val timeApproach: Long,
    @c_2("temps_restant") val leftTime: Long,
    @c_2("info_tren") val metroTimeTrainInfo: MetroTimeTrainInfoDTO?,
    @c_2("temps_teoric") val teoricTime: Boolean?
)

@Keep
data class MetroTimeTrainInfoDTO(
    @c_2("percentatge_ocupacio") val ocuppation: Int?,
    @c_2("percentatge_ocupacio_cotxes") val ocuppationCars: List<Int>?
)
