/*
 * Retrofit endpoints for geocoding a place id and for autocomplete search, both sending the API
 * key as a query parameter.
 */
package com.belsanex.tmbmobile.places;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GooglePlacesApi {

    String AMB_LOCATION = "41.346195,2.142909";
    String AMB_RADIUS = "17000";

    @GET("geocode/json")
    Call<GooglePlaceDetails> getGooglePlaceDetails(
            @Query("place_id") String id,
            @Query("key") String key);

    /**
     * Autocomplete is limited to country es and biased toward a 17000 m circle around
     * AMB_LOCATION.
     */
    @GET("place/autocomplete/json?components=country:es&location=" + AMB_LOCATION + "&radius=" + AMB_RADIUS)
    Call<GooglePlaceResult> getGoogleSuggestions(
            @Query("input") String search,
            @Query("key") String key);
}
