package com.melnenex.datamodule.datasources.retrofit.apis;

import com.melnenex.domain.repositories.models.googlePlaces.GooglePlaceDetailsDTO;
import com.melnenex.domain.repositories.models.googlePlaces.GooglePlaceResultDTO;

import j10.e_2;

import q40.z_2;

import t40.f_2;
import t40.t_2;

public interface IGooglePlacesApi {
    /**
     * components=country:es limits results to Spain. location and radius=17000 (metres) bias the
     * suggestions toward the fixed point.
     */
    @f_2("place/autocomplete/json?components=country:es&location=41.346195,2.142909&radius=17000")
    Object getGoogleSuggestions(@t_2("input") String query,
                                @t_2("key") String apiKey,
                                e_2<? super z_2<GooglePlaceResultDTO>> continuation);

    /**
     * The query argument is sent as place_id to the geocode endpoint.
     */
    @f_2("geocode/json")
    Object getGooglePlaceDetails(@t_2("place_id") String query,
                                 @t_2("key") String apiKey,
                                 e_2<? super z_2<GooglePlaceDetailsDTO>> continuation);
}
