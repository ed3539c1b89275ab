/*
 * Parses a one-prediction Places JSON answer with Gson and serves it through a StationLookupApi
 * stub. It then checks that TripSearchRepository.searchPlaces maps the answer to prediction
 * business objects. The other three collaborators are proxies that throw on any call, so the test
 * fails if the search calls any of them.
 */
package app.planner

import app.remote.MetroCatalogApi
import app.remote.PlaceholderApi
import app.remote.PlacesStore
import app.remote.StationLookupApi
import com.google.gson.Gson
import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.repositories.models.googlePlaces.GooglePlaceResultDTO
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.tripPlanner.GooglePlaceResultBO
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

/**
 * The search screen lists the place suggestions as predictions and hands one back for its details,
 * so each keeps its place id and main text.
 */
class TripSearchRepositoryTest {

    /**
     * Reified so that T::class.java names the interface to proxy; every call on the proxy throws
     * UnsupportedOperationException with the method name.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as T

    @Test
    fun suggestionsComeBackAsPredictions() = runBlocking {
        val result = Gson().fromJson(
            """{"predictions":[{"description":"Sagrada Familia, Barcelona","place_id":"p1",
               "structured_formatting":{"main_text":"Sagrada Familia","secondary_text":"Barcelona"}}]}""",
            GooglePlaceResultDTO::class.java
        )
        val lookup = object : StationLookupApi {
            override suspend fun getStationByCode(code: String) = ResultHandler.Success(result.predictions)
            // The by-id lookup answers GenericError, so only the by-code answer can produce the
            // expected predictions.
            override suspend fun getStationById(id: String) = ResultHandler.GenericError()
        }
        val repository = TripSearchRepository(lookup, unused<PlaceholderApi>(), unused<PlacesStore>(), unused<MetroCatalogApi>())

        // The result has to be a Success, or the cast fails; its data is then cast, unchecked, to
        // the prediction list.
        val found = (repository.searchPlaces("Sagrada") as AppResultHandler.Success<*>).data
                as List<GooglePlaceResultBO.GooglePlacePredictionBO>

        assertEquals(listOf("p1"), found.map { it.placeId })
        assertEquals("Sagrada Familia", found[0].mainText)
    }
}
