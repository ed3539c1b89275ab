/*
 * The nested types follow the JSON tree one level each: line, station, track, itinerary, block,
 * elevator; the lists are declared non-null, so readers assume the JSON always carries them.
 */
package com.melnenex.domain.repositories.models.ws

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * The metro station elevators response (itransit/metro/ascensors): lines, stations, tracks,
 * itineraries, blocks and elevators (read by app.transit.mapping2.MetroElevatorMapper). The JSON
 * names are those of the older models (com.belsanex.tmbmobile.model.MetroStationElevators*).
 */
@Keep
data class MetroStationElevatorsResponseDTO(
    @c_2("linies") val lines: List<MetroStationElevatorsLineDTO>
)

/**
 * A line carries only its stations here; no line code or name is mapped.
 */
@Keep
data class MetroStationElevatorsLineDTO(
    @c_2("estacions") val stations: List<MetroStationElevatorsStationDTO>
)

/**
 * elevatorsState is one string for the whole station, while each elevator further down has its own
 * status.
 */
@Keep
data class MetroStationElevatorsStationDTO(
    @c_2("estat_ascensors") val elevatorsState: String,
    @c_2("vies") val tracks: List<MetroStationElevatorsTrackDTO>
)

/**
 * destination is the only nullable field in the tree apart from an elevator's status.
 */
@Keep
data class MetroStationElevatorsTrackDTO(
    @c_2("desti_sentit") val destination: String?,
    @c_2("itineraris") val itineraries: List<MetroStationElevatorsItineraryDTO>
)

/**
 * An itinerary groups its blocks under a required name.
 */
@Keep
data class MetroStationElevatorsItineraryDTO(
    @c_2("nom_itinerari") val name: String,
    @c_2("blocs") val blocks: List<MetroStationElevatorsBlockDTO>
)

/**
 * A block groups its elevators under a required name.
 */
@Keep
data class MetroStationElevatorsBlockDTO(
    @c_2("nom_bloc") val name: String,
    @c_2("ascensors") val elevators: List<MetroStationElevatorDTO>
)

/**
 * status is nullable, so an elevator can arrive with its number but no known state.
 */
@Keep
data class MetroStationElevatorDTO(
    @c_2("num_ascensor") val number: Int,
    @c_2("estat_ascensor") val status: MetroStationElevatorStatusDTO?
)
