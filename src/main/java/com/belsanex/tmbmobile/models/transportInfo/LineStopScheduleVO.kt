/*
 * Describes one scheduled departure at a stop, with its line, destination, colours and schedule
 * text, and is Serializable so it can be written out as a whole.
 */
package com.belsanex.tmbmobile.models.transportInfo

import androidx.annotation.Keep
import app.text.DateHelper
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO
import java.io.Serializable

@Keep
data class LineStopScheduleVO(
    var transitNamespaceType: TransitNamespaceTypeBO,
    val destination: String,
    val lineName: String,
    val color: Int,
    val textColor: Int,
    val fullDateString: String,
    val schedule: String
) : Serializable {
    /**
     * Computed once during construction from fullDateString; being a body property, it is left out
     * of equals, hashCode, toString and copy.
     */
    val orderDate = DateHelper.parseDateTime(fullDateString)
}
