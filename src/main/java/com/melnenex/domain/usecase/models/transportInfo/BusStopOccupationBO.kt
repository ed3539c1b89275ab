/*
 * Serializable occupation figure for one bus line at one stop, protected from shrinking by @Keep.
 */
package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BusStopOccupationBO(
    val lineCode: Int,
    val stationName: String,
    val stopCode: Int,
    val occupation: Int
): Serializable
