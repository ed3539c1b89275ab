/*
 * Looks up places through the Google Places repository and attaches the configured API key to each
 * request. Suggestion results are unwrapped to their prediction list, while place details are
 * returned unchanged.
 */
package com.melnenex.datamodule.repositories

import com.melnenex.domain.repositories.config.ConfigDTO
import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.repositories.models.googlePlaces.GooglePlaceResultDTO.GooglePlacePrediction as PlacePredictionsDTO
import app.portlet.repository.GooglePlacesRepository
import app.remote.StationLookupApi

class GooglePlacesRepositoryImpl(
    private val googlePlacesApi: GooglePlacesRepository,
    private val configDTO: ConfigDTO,
) : StationLookupApi {

    override suspend fun getStationByCode(stationId: String): ResultHandler<List<PlacePredictionsDTO>> {
        val apiKey = configDTO.GOOGLE_PLACES_KEY
        // Null predictions and any failed result both become a GenericError, so callers lose the
        // original error detail.
        return when (val result = googlePlacesApi.fetchSuggestions(stationId, apiKey)) {
            is ResultHandler.Success -> result.data.predictions?.let { predictions ->
                ResultHandler.Success(predictions)
            } ?: ResultHandler.GenericError()

            else -> ResultHandler.GenericError()
        }
    }

    override suspend fun getStationById(stationCode: String) =
        googlePlacesApi.fetchPlaceDetails(stationCode, configDTO.GOOGLE_PLACES_KEY)
}
