/*
 * Declares Retrofit suspend endpoints for points of interest, their categories and route
 * information, each returned as a list inside a Response. The language argument becomes the first
 * path segment of every relative URL. That makes it required for every call, since Retrofit
 * rejects a null path value.
 */
package com.melnenex.datamodule.datasources.retrofit.apis;

import com.melnenex.domain.repositories.models.busturistic.TouristTransportInfoDTO;
import com.melnenex.domain.repositories.models.busturistic.TouristTransportInfoPoiCategoryDTO;
import com.melnenex.domain.repositories.models.busturistic.TouristTransportInfoPoiDTO;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface ITouristTransportApi {

    @GET("{language}/rest_api/all-pois")
    Object getAllPOIs(
        @Path("language") String language,
        Continuation<? super Response<List<TouristTransportInfoPoiDTO>>> continuation
    );

    @GET("{language}/rest_api/poi_categories")
    Object getPoiCategories(
        @Path("language") String language,
        Continuation<? super Response<List<TouristTransportInfoPoiCategoryDTO>>> continuation
    );

    /**
     * The Cache-Control header is added only when the argument is non-null, and getFunicularInfo
     * handles it the same way.
     */
    @GET("{language}/rest_api/bbt/pois")
    Object getTouristBusPois(
        @Header("Cache-Control") String request,
        @Path("language") String language,
        Continuation<? super Response<List<TouristTransportInfoPoiDTO>>> continuation
    );

    /**
     * route fills a second path segment after ruta/ and is URL-encoded like language, so a value
     * containing a slash is sent encoded instead of as extra segments.
     */
    @GET("{language}/rest_api/bbt/ruta/{route}")
    Object getTouristRouteInfo(
        @Path("language") String language,
        @Path("route") String route,
        Continuation<? super Response<List<TouristTransportInfoDTO>>> continuation
    );

    /**
     * The route part of this path is fixed, so language is its only variable segment.
     */
    @GET("{language}/rest_api/tm/ruta/teleferic")
    Object getFunicularInfo(
        @Header("Cache-Control") String request,
        @Path("language") String language,
        Continuation<? super Response<List<TouristTransportInfoDTO>>> continuation
    );
}
