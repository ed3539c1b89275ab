package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import java.io.Serializable
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO

/** One direction of a line: its ends, day types and shape. */
@Keep
data class LineRouteBO(
    val transitNamespace: TransitNamespaceTypeBO,
    val routeId: String?,
    val routeType: String?,
    val directionId: Long?,
    val source: String?,
    val destination: String?,
    val directionName: String?,
    val idDayType: Int,
    val idDayRepresentedType: Int,
    val shape: List<LocationBO>?
) : Serializable {
    /** The stops of this direction, set by the line details view model once routes and stops are in. */
    var lineStops: List<LineStopBO> = emptyList()
}
