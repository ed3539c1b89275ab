/*
 * Describes one bus arrival estimate at a stop; every field has a default, and stop and routeId
 * can be reassigned.
 */
package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TimeApproachBusBO(
    val line: String? = null,
    var stop: Int = 0,
    val textCa: String? = null,
    val timeInSeconds: Int = 0,
    val timeInMinutes: Int = 0,
    var routeId: String? = null
) : Serializable
