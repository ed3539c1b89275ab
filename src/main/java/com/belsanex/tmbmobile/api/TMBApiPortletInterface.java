/*
 * Retrofit declaration of GET endpoints for journal content: ticket detail pages, metro
 * timetables, service alerts and special bus line schedules, each selected by a language or locale
 * code in the path. Retrofit builds the implementation, resolves the relative paths against its
 * base URL and converts the JSON bodies into the declared model types.
 */
package com.belsanex.tmbmobile.api;

import com.belsanex.tmbmobile.model.BusSpecialSchedule;
import com.belsanex.tmbmobile.model.MetroSchedule;
import com.belsanex.tmbmobile.model.api.AlertService;
import com.belsanex.tmbmobile.model.api.portlet.JournalResponse;

import java.util.List;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface TMBApiPortletInterface {

    @GET("journals/{localeCode}/tmb/bitllet/{ticketCode}")
    Call<List<JournalResponse>> getTicketDetailWeb(@Path("localeCode") String localeCode,
                                            @Path("ticketCode") String ticketCode);

    /**
     * The Cache-Control value is sent as a request header, for example a max-stale string from
     * TMBCacheHelper, or no-cache to bypass stored copies.
     */
    @GET("journals/{languageId}/tmb/horaris")
    Call<List<MetroSchedule>> getMetroSchedule(@Header("Cache-Control") String cacheHeaders,
                                               @Path("languageId") String languageId);

    @GET("journals/{languageId}/tmb/events")
    Call<AlertService[]> getAlertsIncidence(@Path("languageId") String languageId);

    /**
     * lineCode is spliced into a path segment: lineCode "7" requests
     * journals/{languageId}/tmb/info-line-7.
     */
    @GET("journals/{languageId}/tmb/info-line-{lineCode}")
    Call<BusSpecialSchedule> getBusSpecialSchedule(@Header("Cache-Control") String cacheHeaders,
                                                   @Path("languageId") String languageId,
                                                   @Path("lineCode") String lineCode);

}
