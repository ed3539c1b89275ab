package utils

import android.location.Address
import com.belsanex.tmbmobile.places.GooglePlaceDetails
import com.belsanex.tmbmobile.places.GooglePlaceResult
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale

/**
 * A place made from a geocoded address lies at the address's point: PlaceSubscription takes the
 * latitude first and keeps the point longitude first, as its map and storage callers read it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class GeocoderUtilsTest {

    @Test
    fun placeFromAddressKeepsItsPoint() {
        val address = Address(Locale.ROOT).apply {
            setAddressLine(0, "Carrer 1")
            latitude = 41.38
            longitude = 2.17
        }
        val place = GeocoderUtils.toPlaceSubscription(address)
        assertEquals(41.38, place.location.latitude, 1e-9)
        assertEquals(2.17, place.location.longitude, 1e-9)
        assertEquals(41.38, place.location.latLng.latitude, 1e-9)
    }

    /** Choosing a search prediction (SelectPlaceActivity) saves the place at the details' point. */
    @Test
    fun placeFromAChosenPredictionKeepsItsPoint() {
        val details = Gson().fromJson(
            """{"results":[{"formatted_address":"Carrer 1","geometry":{"location":{"lat":41.38,"lng":2.17}}}]}""",
            GooglePlaceDetails::class.java
        )
        val prediction = Gson().fromJson("""{"structured_formatting":{"main_text":"Casa"}}""", GooglePlaceResult.GooglePlacePrediction::class.java)
        val place = GeocoderUtils.placeFromDetails(details, prediction)
        assertEquals(41.38, place.location.latitude, 1e-9)
        assertEquals(2.17, place.location.longitude, 1e-9)
    }
}
