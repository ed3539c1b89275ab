/*
 * One entry or exit of a stage, as StageAccessDTO holds it: the station_interop and
 * railway_station ids with their names, when it happened, and an associated index. Any field may
 * be null.
 */
package com.melnenex.domain.repositories.models.dalbevan.supports

import androidx.annotation.Keep
import java.util.Date
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class AccessDTO(
    @c_2("station_interop") val stationInterop: Int?,
    @c_2("station_interop_name") val stationInteropName: String?,
    @c_2("datetime") val datetime: Date?,
    @c_2("associated_index") val associatedIndex: Int?,
    @c_2("railway_station") val railwayStation: Int?,
    @c_2("railway_station_name") val railwayStationName: String?
)
