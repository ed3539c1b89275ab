/*
 * Holds one stop's code, which defaults to 0, with its line entries.
 */
package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BusTimeBusStopBO(
		val stopCode: Int = 0,
		val lines: List<BusTimeBusLineBO>
) : Serializable
