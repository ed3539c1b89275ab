/*
 * Waiting-time stations of one line; its code and name may be null.
 */
package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MetroTimeLineBO(
        val lineCode: Int?,
        val lineName: String?,
        val stations: List<MetroTimeStationBO>
) : Serializable
