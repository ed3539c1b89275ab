/*
 * Pairs a stop code with the line routes serving it, as one entry of the response's stop list.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class BusTimeBusStopDTO(
        @c_2("codi_parada") val stopCode: Int = 0,
        @c_2("linies_trajectes") val lines: List<BusTimeBusLineDTO>)
