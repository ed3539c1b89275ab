package c4

import com.belsanex.tmbmobile.models.realTime.RealTimeGroupVO
import com.google.android.gms.maps.model.LatLng
import mappers.extractStops

/** Where the groups' stops stand (mappers.extractStops), as the FGC tab asks for them. */
object ListHelper {
    fun pois(groups: List<RealTimeGroupVO>): List<LatLng> = extractStops(groups)
}
