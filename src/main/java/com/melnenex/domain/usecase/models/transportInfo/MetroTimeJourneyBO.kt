package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MetroTimeJourneyBO(
        val lineCode: Int,
        val lineName: String?,
        val journeyCode: String?,
        val journeyDestiny: String?,
        val nextTrains: List<MetroTimeTrainBO>?
) : Serializable {
    // The line's colours, set by whoever knows the line (as on BusTimeBusLineBO); null until then.
    var color: Int? = null
    var textColor: Int? = null
}
