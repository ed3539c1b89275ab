package poifilters

import com.belsanex.tmbmobile.models.nearby.NearbyPoiFilterVO
import nearby2.NearbyPoiFilters

/**
 * The real-time screen's transport chips: the nearby screen's filter list (favourites first and
 * chosen, then metro, bus, FGC, Rodalies and tram), built anew on each call.
 */
@Suppress("UNCHECKED_CAST")
fun getRealTimeFilters(): List<NearbyPoiFilterVO> = NearbyPoiFilters.getNearbyPoiFilters() as List<NearbyPoiFilterVO>
