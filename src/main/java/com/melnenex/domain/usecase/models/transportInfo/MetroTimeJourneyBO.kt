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
    // The line's colours, set by the lines use case from the core lines (the waiting-times list
    // draws each journey in them). Declared in the body, so equals, hashCode and copy ignore them.
    var color: Int? = null
    var textColor: Int? = null
}
