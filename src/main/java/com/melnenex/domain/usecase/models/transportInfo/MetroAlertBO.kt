/*
 * Represents one metro service alert and answers whether it applies to a station, a whole line or
 * train circulation. Each query first rules out alerts whose effect is a special alteration, then
 * scans the entities and stops at the first match.
 */
package com.melnenex.domain.usecase.models.transportInfo

import java.io.Serializable

data class MetroAlertBO(

    val id: Int?,

    val effect: EffectBO?,

    val disruptionDates: List<DisruptionDateBO>?,

    val entities: List<EntityBO>?,

    var publications: List<PublicationBO>?,

    val cause: CauseBO?,

    val tstamp: Long?,

    val urlCa: String?,

    val urlEn: String?,

    val urlEs: String?

) : Serializable {

    fun affectsStation(stationId: Int) : Boolean {
        if (effect?.isSpecialAlteration() == true)
            return false

        // A non-numeric station_code is skipped, so a later entity can still match.
        try {
            entities?.forEach {
                if (it.station_code != null && it.station_code.toIntOrNull() == stationId)
                    return true
            }
        } catch (_: Exception) { }
        return false
    }

    /**
     * Se utiliza para consultar partes que afectan a la estación o a toda la línea (StationName = "ALL").
     */
    fun affectsStationOrAllLine(stationId: Int, lineCode: Int) : Boolean {
        if (effect?.isSpecialAlteration() == true)
            return false

        try {
            entities?.forEach {
                // An entity matches either as a whole-line entry (station_name "ALL" with the same
                // line code) or by its own station code.
                if ((it.line_code != null && it.line_code.toInt() == lineCode && it.station_name == MetroDataBO.ALTERATION_ALL)
                    || (it.station_code != null && it.station_code.toIntOrNull() == stationId))
                    return true
            }
        } catch (_: Exception) { }
        return false
    }

    fun getAlterationLevelForLineCode(lineCode: Int, withService: Boolean) : AlterationLevelBO {
        if (effect?.isSpecialAlteration() == true)
            return AlterationLevelBO.NONE

        // With withService set, only circulation alterations count, and a null effect counts as
        // not circulation.
        if (withService) {
            if (effect?.isCirculationAlteration() != true)
                return AlterationLevelBO.NONE
        }
        entities?.forEach {
            // An entity whose line_name is "ALL" matches any lineCode; otherwise a line_code of
            // "3" matches lineCode 3. There is no catch here, so a non-numeric line_code throws
            // out of this method.
            if (it.line_name == MetroDataBO.ALTERATION_ALL || it.line_code != null && it.line_code.toInt() == lineCode)
                return effect?.alterationLevel ?: AlterationLevelBO.NONE
        }
        return AlterationLevelBO.NONE
    }

    fun isCirculationAlteration(): Boolean {
        return effect?.isCirculationAlteration() ?: false
    }
}
