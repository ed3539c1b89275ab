/*
 * Holds a stop's ids and name together with a nearby stop's name and code.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep

@Keep
data class StopDTO(
                val id: Int,
                val nearStop: String,
                val nearStopCode: Int,
                val stopId: Int,
                val stopName: String
)
