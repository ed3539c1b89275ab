/*
 * Pairs one line, track and station code with its occupation and the metros approaching it.
 */
package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class IMetroStationLineTimeOccupationBO(
        val lineCode: Int,
        val trackCode: Int,
        val stationCode: Int,
        val iMetroStationLineOccupation: IMetroStationLineOccupationBO?,
        val approachNextMetroList: List<MetroTimeOccupationBO>?) : Serializable
