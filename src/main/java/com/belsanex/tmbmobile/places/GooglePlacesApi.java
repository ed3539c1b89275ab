package com.belsanex.tmbmobile.places;

import qe.b_2;

import se.f_2;
import se.t_2;

/**
 * Retrofit-style Places endpoints. The API key travels as a query parameter on every call.
 */
public interface GooglePlacesApi {

    /**
     * A "lat,lng" string and a radius in meters, as the Places autocomplete location and radius
     * parameters expect. Both are concatenated into an annotation value, so they must remain
     * compile-time constants.
     */
    String AMB_LOCATION = "41.346195,2.142909";
    String AMB_RADIUS = "17000";

    @f_2("geocode/json")
    b_2<GooglePlaceDetails> getGooglePlaceDetails(
            @t_2("place_id") String id,
            @t_2("key") String key);

    /**
     * components=country:es limits suggestions to Spain, and location plus radius bias them around
     * the point above.
     */
    @f_2("place/autocomplete/json?components=country:es&location=" + AMB_LOCATION + "&radius=" + AMB_RADIUS)
    b_2<GooglePlaceResult> getGoogleSuggestions(
            @t_2("input") String search,
            @t_2("key") String key);
}
