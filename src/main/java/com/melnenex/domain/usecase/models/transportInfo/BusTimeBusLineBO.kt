/*
 * Serializable arrival times for one line of one operator, with its name, destination and a
 * globalTime.
 */
package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class BusTimeBusLineBO(
    val idOperator: Int,
    val lineCode: String,
    val lineName: String,
    val lineDestination: String,
    val times: List<BusTimeBO>,
    val globalTime: Date
) : Serializable {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore both colours; they
     * stay null until set.
     */
    var color: Int? = null
    var textColor: Int? = null
}
