package geocoder

import android.content.Context
import android.location.Geocoder
import com.melnenex.domain.usecase.models.geocoder.GeoAddressBO
import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO
import place.mapping.PlaceMapperKt

/**
 * The reverse geocoder the place screens call, on the platform's Geocoder: the first address found
 * at the point, as a place (place.mapping.PlaceMapperKt.toPlace) or in its parts (toGeoAddress), or
 * null when none is found.
 */
class GeocoderUseCaseImpl(private val context: Context) : GeocoderUseCase {
    @Suppress("DEPRECATION")
    override fun reverseGeocode(latitude: Double, longitude: Double): PlaceBO? =
        Geocoder(context).getFromLocation(latitude, longitude, 1)?.firstOrNull()?.let { PlaceMapperKt.toPlace(it) }

    @Suppress("DEPRECATION")
    override fun reverseGeocodeAddress(latitude: Double, longitude: Double): GeoAddressBO? =
        Geocoder(context).getFromLocation(latitude, longitude, 1)?.firstOrNull()?.let { PlaceMapperKt.toGeoAddress(it) }
}
