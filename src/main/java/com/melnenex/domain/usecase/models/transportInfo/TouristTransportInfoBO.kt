/*
 * Holds a tourist route's schedule, title, header image and stops; only headerImage must be
 * non-null.
 */
package com.melnenex.domain.usecase.models.transportInfo

import java.io.Serializable

data class TouristTransportInfoBO(val schedule: String?, val touristTransportInfoStop: List<TouristTransportInfoStopBO>?,
                                  val title: String?, val headerImage: String) : Serializable {
    /**
     * Assigned after construction, and left out of equals, hashCode and copy.
     */
    var type: TouristRouteTypeBO? = null}
