package mappers

import com.belsanex.tmbmobile.models.realTime.RealTimeGroupVO
import com.belsanex.tmbmobile.models.realTime.RealTimeLineStopVO
import com.google.android.gms.maps.model.LatLng

/** Where the groups' stops stand (their markers' positions), in list order. */
fun extractStops(groups: List<RealTimeGroupVO>): List<LatLng> =
    groups.flatMap { group -> group.lineStops.filterIsInstance<RealTimeLineStopVO>() }
        .map { LatLng(it.realTimeMarker.latitude, it.realTimeMarker.longitude) }
