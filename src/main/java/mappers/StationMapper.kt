package mappers

import com.belsanex.tmbmobile.models.realTime.RealTimeGroupVO
import com.google.android.gms.maps.model.LatLng

/** Where the groups' stations stand (extractStops), as the Rodalies tab asks for them. */
object StationMapper {
    fun toLatLngs(groups: List<RealTimeGroupVO>): List<LatLng> = extractStops(groups)
}
