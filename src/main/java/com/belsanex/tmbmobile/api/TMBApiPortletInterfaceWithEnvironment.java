/*
 * Retrofit declaration of two more journal endpoints, a splash alert and a list of service alerts,
 * both selected by a language code in the path. The second endpoint also takes a Cache-Control
 * header value.
 */
package com.belsanex.tmbmobile.api;

import com.belsanex.tmbmobile.model.api.ServiceAlert;
import com.belsanex.tmbmobile.model.api.SplashAlert;

import java.util.List;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface TMBApiPortletInterfaceWithEnvironment {

    @GET("journals/{languageId}/tmb/tmb-splash")
    Call<SplashAlert> getSplashAlert(@Path("languageId") String languageId);

    @GET("journals/{languageId}/tmb/json/avis-servei")
    Call<List<ServiceAlert>> getDordeNex(@Header("Cache-Control") String cacheHeaders,
                                              @Path("languageId") String languageId);

}
