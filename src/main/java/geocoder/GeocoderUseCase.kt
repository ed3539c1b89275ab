package geocoder

import com.melnenex.domain.usecase.models.geocoder.GeoAddressBO
import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO

/**
 * The reverse geocoder the place screens call (saved places, search, itinerary) and the profile's
 * address: what is found at a point, or null when nothing is found there.
 */
interface GeocoderUseCase {
    fun reverseGeocode(latitude: Double, longitude: Double): PlaceBO?

    /** The address found at a point, in its parts (the profile's address), or null when nothing is found there. */
    fun reverseGeocodeAddress(latitude: Double, longitude: Double): GeoAddressBO?
}
