/*
 * Declares suspend Retrofit endpoints that fetch localized journal content: splash alert, service
 * incidents, metro and funicular timetables, per-line bus schedules, banners and ticket details. A
 * language or locale path segment selects each one. Every method except getBanners also sends an
 * equipmentCode query parameter, which Retrofit drops when it is null.
 */
package com.melnenex.datamodule.datasources.retrofit.apis;

import com.melnenex.domain.repositories.models.banner.BannerItemDTO;
import com.melnenex.domain.repositories.models.portlet.AlertServiceDTO;
import com.melnenex.domain.repositories.models.portlet.JournalResponseDTO;
import com.melnenex.domain.repositories.models.portlet.MetroScheduleDTO;
import com.melnenex.domain.repositories.models.portlet.SpecialBusScheduleDTO;
import com.melnenex.domain.repositories.models.portlet.SplashAlertDTO;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IPortletApi {
    @GET("journals/{languageId}/tmb/tmb-splash")
    Object getSplashAlert(@Path("languageId") String languageId, @Query("equipmentCode") String equipmentCode, Continuation<? super Response<SplashAlertDTO>> continuation);

    /**
     * Incidents come back as an array, while the schedule methods return a List.
     */
    @GET("journals/{languageId}/tmb/events")
    Object getAlertsIncidence(@Path("languageId") String languageId, @Query("equipmentCode") String equipmentCode, Continuation<? super Response<AlertServiceDTO[]>> continuation);

    @GET("journals/{languageId}/tmb/horaris")
    Object getMetroSchedule(@Path("languageId") String languageId, @Query("equipmentCode") String equipmentCode, Continuation<? super Response<List<MetroScheduleDTO>>> continuation);

    @GET("journals/{languageId}/tmb/horaris-fm")
    Object getFunicularSchedule(@Path("languageId") String languageId, @Query("equipmentCode") String equipmentCode, Continuation<? super Response<List<MetroScheduleDTO>>> continuation);

    /**
     * The line code is spliced into the middle of one segment: languageId 'es' with lineCode 'V15'
     * yields journals/es/tmb/info-line-V15.
     */
    @GET("journals/{languageId}/tmb/info-line-{lineCode}")
    Object getBusSpecialSchedule(@Path("languageId") String languageId, @Path("lineCode") String lineCode, @Query("equipmentCode") String equipmentCode, Continuation<? super Response<SpecialBusScheduleDTO>> continuation);

    /**
     * The only method here with a caller-supplied Cache-Control header, and the only one without
     * equipmentCode.
     */
    @GET("journals/{languageId}/tmb/json/carrusel-banner-v2")
    Object getBanners(@Header("Cache-Control") String cache,@Path("languageId") String languageId,Continuation<? super Response<List<BannerItemDTO>>> continuation);

    /**
     * The localeCode segment sits in the same position that languageId fills in the other paths.
     */
    @GET("journals/{localeCode}/tmb/bitllet/{ticketCode}")
    Object getTicketDetailWeb(@Path("localeCode") String localeCode, @Path("ticketCode") String ticketCode, @Query("equipmentCode") String equipmentCode, Continuation<? super Response<List<JournalResponseDTO>>> continuation);

}
