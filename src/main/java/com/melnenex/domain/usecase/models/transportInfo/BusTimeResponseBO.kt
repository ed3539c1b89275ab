/*
 * Holds stop entries under a timestamp that can be reassigned and may be null.
 */
package com.melnenex.domain.usecase.models.transportInfo

import java.io.Serializable
import java.util.Date

data class BusTimeResponseBO(
        var timestamp: Date? = null,
        val busStops: List<BusTimeBusStopBO>
) : Serializable
