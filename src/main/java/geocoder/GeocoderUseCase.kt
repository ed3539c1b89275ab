package geocoder

import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO

/** Reverse geocoding for the trip planner: the place at a point (null when none is found). */
interface GeocoderUseCase {
    fun reverse(lat: Double, lng: Double): PlaceBO?
}
