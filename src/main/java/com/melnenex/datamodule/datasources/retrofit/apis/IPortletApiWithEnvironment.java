/*
 * Declares suspend Retrofit endpoints for JSON journal feeds: critical notices, line info and
 * service alerts. It also has a splash alert call and a stories call that fetches from a
 * caller-supplied URL. Each feed takes a per-call Cache-Control header and a language path
 * segment.
 */
package com.melnenex.datamodule.datasources.retrofit.apis;

import com.melnenex.domain.repositories.models.noticeAlert.NoticeAlertDTO;
import com.melnenex.domain.repositories.models.portlet.InfoLineDTO;
import com.melnenex.domain.repositories.models.portlet.ServiceAlertDTO;
import com.melnenex.domain.repositories.models.portlet.SplashAlertDTO;
import com.melnenex.domain.repositories.models.stories.StorieDTO;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface IPortletApiWithEnvironment {

    @GET("journals/{languageId}/tmb/json/avis-critic-tmbapp")
    Object getNotices(@Header("Cache-Control") String cache, @Path("languageId") String languageId, Continuation<? super Response<List<NoticeAlertDTO>>> continuation);

    @GET("journals/{languageId}/tmb/json/info-line")
    Object getLineInfo(@Header("Cache-Control") String cache, @Path("languageId") String languageId, Continuation<? super Response<List<InfoLineDTO>>> continuation);

    @GET("journals/{languageId}/tmb/json/avis-servei")
    Object getDordeNex(@Header("Cache-Control") String cache, @Path("languageId") String languageId,Continuation<? super Response<List<ServiceAlertDTO>>> continuation);

    /**
     * Filtered form of getLineInfo: the line name joins the final segment, so 'H12' gives
     * json/info-line-H12, and the result is still a list.
     */
    @GET("journals/{languageId}/tmb/json/info-line-{lineName}")
    Object getLineInfoWithLine(@Header("Cache-Control") String cache, @Path("languageId") String languageId, @Path("lineName") String lineName, Continuation<? super Response<List<InfoLineDTO>>> continuation);

    @GET
    Object getRemoteStories(@Url String url, Continuation<? super Response<List<StorieDTO>>> continuation);

    /**
     * Same path and query as IPortletApi.getSplashAlert. The requests differ only by the base URL
     * of the Retrofit instance that created each proxy.
     */
    @GET("journals/{languageId}/tmb/tmb-splash")
    Object getSplashAlert(@Path("languageId") String languageId, @Query("equipmentCode") String equipmentCode, Continuation<? super Response<SplashAlertDTO>> continuation);

    /**
     * Same path, header and result type as getDordeNex, so equal arguments produce identical
     * requests.
     */
    @GET("journals/{languageId}/tmb/json/avis-servei")
    Object getDalbevanServiceAlert(@Header("Cache-Control") String cache, @Path("languageId") String languageId, Continuation<? super Response<List<ServiceAlertDTO>>> continuation);
}
