/*
 * Implements PlaceRepository by delegating to a local places store and a station lookup API,
 * converting between DTOs and business objects through mapper objects. Recent and favorite places
 * are read from and written to the store synchronously. Place search and detail lookups are
 * suspend calls that wrap mapped data in AppResultHandler.Success and collapse any other outcome
 * into a generic error.
 */
package app.planner

import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.repositories.models.googlePlaces.GooglePlaceDetailsDTO
import com.melnenex.domain.repositories.models.googlePlaces.GooglePlaceResultDTO.GooglePlacePrediction
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.tripPlanner.GooglePlaceResultBO
import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO
import place.mapping.PlaceListMapper
import place.mapping.PlaceMapper
import place.mapping.TransitPlaceMapper
import app.remote.MetroCatalogApi
import app.remote.PlaceholderApi
import app.remote.PlacesStore
import app.remote.StationLookupApi
import place.mapping.PlaceMapperKt

class TripSearchRepository(
    private val googlePlacesRepository: StationLookupApi,
    private val transitSearchRepository: PlaceholderApi,
    private val recentSearchesRepository: PlacesStore,
    private val transitMetroRepository: MetroCatalogApi
) : PlaceRepository {

    override fun savePlace(place: PlaceBO) {
        recentSearchesRepository.savePlace(PlaceMapper.toPlacesDTO(place))
    }

    override fun getRecentPlaces(): List<PlaceBO>? {
        val recentSearches = recentSearchesRepository.getPlaces()
        return PlaceMapper.toPlaceBOs(recentSearches)
    }

    override suspend fun searchPlaces(query: String): AppResultHandler<List<GooglePlaceResultBO.GooglePlacePredictionBO>> {
        when (val response = googlePlacesRepository.getStationByCode(query)) {
            is ResultHandler.Success<*> -> {
                // Success is matched with a star projection, so the payload is cast to a list of
                // predictions before mapping.
                val places = TransitPlaceMapper.toPlaceBOs(response.data as List<GooglePlacePrediction>)
                return AppResultHandler.Success(places)
            }
            else -> {
                // Every non-success result becomes GenericError, so callers cannot tell which
                // failure occurred.
                return AppResultHandler.GenericError()
            }
        }
    }

    override fun getSavedPlaces(): List<PlaceBO>? {
        val places = recentSearchesRepository.getFavoritePlaces()
        // A null favorites list is returned as null rather than as an empty list.
        return places?.let { PlaceListMapper.toPlaceBOs(it) }
    }

    override suspend fun getPlaceDetails(prediction: GooglePlaceResultBO.GooglePlacePredictionBO): AppResultHandler<PlaceBO> {
        // A prediction without a placeId fails at once, before any lookup is made.
        val id = prediction.placeId ?: return AppResultHandler.GenericError()
        
        when (val response = googlePlacesRepository.getStationById(id)) {
            is ResultHandler.Success<*> -> {
                // The returned place combines the caller's prediction with the fetched details.
                val place = PlaceMapperKt.toPlaceFromPrediction(prediction, response.data as GooglePlaceDetailsDTO)
                return AppResultHandler.Success(place)
            }
            else -> {
                return AppResultHandler.GenericError()
            }
        }
    }
}
