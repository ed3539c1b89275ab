/*
 * Holds one station's code and its per-line track entries from the transit time response.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as c_2

@Keep
data class TransitTimeStationDTO(
                @c_2("codi_estacio") val stationCode: String,
                @c_2("linies_trajectes") val tracks: List<TransitTimeTrackDTO>
)
