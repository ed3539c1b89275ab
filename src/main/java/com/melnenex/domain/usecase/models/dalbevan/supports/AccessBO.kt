/*
 * An entry or exit of a stage (StageAccessBO), given as interop and railway station codes with
 * names; only datetime may be null.
 */
package com.melnenex.domain.usecase.models.dalbevan.supports

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class AccessBO(
    val stationInterop: Int,
    val stationInteropName: String,
    val datetime: Date?,
    val associatedIndex: Int,
    val railwayStation: Int,
    val railwayStationName: String
) : Serializable
