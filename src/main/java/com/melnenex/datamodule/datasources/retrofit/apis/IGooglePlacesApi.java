/*
 * Declares two Retrofit suspend calls: place autocomplete suggestions for typed text and geocoding
 * details for a place id. The caller passes the API key on every call as the key query parameter.
 */
package com.melnenex.datamodule.datasources.retrofit.apis;

import com.melnenex.domain.repositories.models.googlePlaces.GooglePlaceDetailsDTO;
import com.melnenex.domain.repositories.models.googlePlaces.GooglePlaceResultDTO;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IGooglePlacesApi {
    /**
     * Fixed parameters limit suggestions to country es and bias them around the given coordinate
     * within a 17000-metre radius.
     */
    @GET("place/autocomplete/json?components=country:es&location=41.346195,2.142909&radius=17000")
    Object getGoogleSuggestions(@Query("input") String query,
                                @Query("key") String apiKey,
                                Continuation<? super Response<GooglePlaceResultDTO>> continuation);

    @GET("geocode/json")
    Object getGooglePlaceDetails(@Query("place_id") String query,
                                 @Query("key") String apiKey,
                                 Continuation<? super Response<GooglePlaceDetailsDTO>> continuation);
}
