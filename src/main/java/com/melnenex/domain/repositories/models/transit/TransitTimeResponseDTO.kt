/*
 * Top-level transit time response: a timestamp parsed into a Date under its own field name, plus
 * per-station data.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep

import java.util.Date

import com.google.gson.annotations.SerializedName as c_2

@Keep
data class TransitTimeResponseDTO(
                val timestamp: Date,
                @c_2("estacions") val stations: List<TransitTimeStationDTO>
)
