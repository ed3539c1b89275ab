/*
 * Wraps two place lookups, details and suggestions, and runs each API call inside the inherited
 * safeApiCall.
 */
package app.portlet.repository

import app.coroutine.base.ApiRepository
import com.melnenex.datamodule.datasources.retrofit.apis.IGooglePlacesApi

class GooglePlacesRepository(
    private val googlePlacesApi: IGooglePlacesApi,
) : ApiRepository(){

    /**
     * The place id and token are passed on unchanged, null included.
     */
    suspend fun fetchPlaceDetails(placeId: String?, token: String?)=
        safeApiCall {
            googlePlacesApi.getGooglePlaceDetails(placeId, token)
        }

    suspend fun fetchSuggestions(query: String?, token: String?) =
        safeApiCall {
            googlePlacesApi.getGoogleSuggestions(query, token)
        }

}
