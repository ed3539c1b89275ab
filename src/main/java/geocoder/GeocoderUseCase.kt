package geocoder

import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO

/**
 * The reverse geocoder the place screens call (saved places, search, itinerary, profile address):
 * the place found at a point, or null when nothing is found there.
 */
interface GeocoderUseCase {
    fun reverseGeocode(latitude: Double, longitude: Double): PlaceBO?
}
