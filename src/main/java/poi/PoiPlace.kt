package poi

import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO
import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO

/**
 * A nearby point as a place to go to: its name as the alias, its address and its location (as
 * app/nearby2/NearbyMarkerKt.toPlace does for the map's markers; that file waits for the chart
 * library's stand-in).
 */
fun NearbyPoiBO.toPlace(): PlaceBO = PlaceBO().apply {
    alias = name
    address = this@toPlace.address
    location = LocationBO(latitude, longitude)
}
