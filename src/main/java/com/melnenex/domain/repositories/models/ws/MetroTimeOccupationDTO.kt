package com.melnenex.domain.repositories.models.ws

import java.io.Serializable
import java.util.Date

import com.google.gson.annotations.SerializedName as c_2

/**
 * Class that represents a Metro Occupation Time (occupation time of a metro line from a specific station).
 *
 * @property serviceCode Service code.
 * @property  timeApproach Estimated time before the train will arrive to the station.
 * @property lineCode Metro line code.
 * @property lineName Metro line name.
 * @property journeyCode Metro journey code.
 * @property journeyDestiny Metro journey destiny.
 * @property metroTimeOccupationInfo Metro Time Occupation Information ([MetroTimeOccupationInfoDTO]).
 * @property color Line color
 * @property textColor Line text color
 */
data class MetroTimeOccupationDTO(
    @c_2("codi_servei")
    val serviceCode: String?,
    @c_2("temps_arribada")
    val timeApproach: Long,
    @c_2("codi_linia")
    val lineCode: Int,
    @c_2("nom_linia")
    val lineName: String?,
    @c_2("codi_trajecte")
    val journeyCode: String?,
    @c_2("desti_trajecte")
    val journeyDestiny: String? = null,
    @c_2("info_tren")
    val metroTimeOccupationInfo: MetroTimeOccupationInfoDTO?
): Serializable {

    /**
     * Alias of metroTimeOccupationInfo, returning the same object.
     */
    val iMetroStationLineApproachNextMetroInfo: MetroTimeOccupationInfoDTO?
        get() = metroTimeOccupationInfo

    /**
     * Time stamp for the next metro time occupation.
     */
    var globalTimeStamp: Date? = null

    /**
     * MetroTimeOccupation line color.
     */
    var color: Int? = null
    /**
     * Body properties such as textColor, color and globalTimeStamp start null and are set after
     * parsing. They are left out of the generated equals, hashCode, toString and copy.
     */
    var textColor: Int? = null
}
