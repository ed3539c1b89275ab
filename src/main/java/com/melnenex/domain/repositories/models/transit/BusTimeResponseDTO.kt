/*
 * Top level of a bus time reply: a timestamp plus stops, each holding its lines and their
 * arrivals.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import java.util.Date
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class BusTimeResponseDTO(
        val timestamp: Date,
        @c_2("parades") val busStops: List<BusTimeBusStopDTO>) {

}
