/*
 * Groups a bus line and its destination with its arrival estimates, which default to an empty
 * list.
 */
package com.melnenex.domain.usecase.models.transportInfo

import java.io.Serializable

data class TimeApproachBusLineBO(val lineCode: Int?, val lineName: String?, val destination: String?,
                                 val times: List<TimeApproachBusBO> = kotlin.collections.ArrayList())
: Serializable {

    /**
     * It is declared outside the constructor, so equals, hashCode and copy ignore it, as they do
     * textColor.
     */
    var color: Int? = null

    var textColor: Int? = null
}
