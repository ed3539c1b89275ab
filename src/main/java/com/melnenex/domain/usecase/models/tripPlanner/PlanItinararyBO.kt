/*
 * Holds one itinerary's legs, start and end times and duration, and formats that duration as whole
 * minutes.
 */
package com.melnenex.domain.usecase.models.tripPlanner

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

@Keep
data class PlanItinararyBO(
    var duration: Long = 0,
    var legs: List<PlanItinararyLegBO>,
    val startTime: Date?,
    val endTime: Date?,
) : Serializable {
    /**
     * Treats duration as seconds: 150 gives 2.5, which rounds up to 3, so the result is "3 min".
     */
    fun durationInMinutes(): String {
        return String.format(Locale.getDefault(), "%d min", (duration / 60f).roundToInt())
    }
}
