package com.melnenex.datamodule.datasources.retrofit.apis;

import com.melnenex.domain.repositories.models.transit.ObriNiaStopDTO;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface IDDtagStopAPi {

    /**
     * obriniaCode fills the {obriniaCode} path segment, so it is sent as part of the path.
     */
    @GET("etiquetes/api/obrinia/{obriniaCode}")
    Object getStopDetailFromObriNia(@Path("obriniaCode") String obriniaCode, Continuation<? super Response<ObriNiaStopDTO>> continuation);
}
