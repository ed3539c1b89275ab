/*
 * Builds Retrofit clients for IHPPServerAPI that share one OkHttp setup: 60-second timeouts and an
 * interceptor that adds headerParams to each request as headers. createHppServerApi parses bodies
 * as JSON through Gson with snake_case field naming. createCustomHppServerApi uses the scalars
 * converter, so String bodies pass through raw. Both install ResultCallAdapterFactory for call
 * results.
 */
package com.melnenex.datamodule.repositories.payment.addonpayments.api;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import network.ResultCallAdapterFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public abstract class HppApiFactory {

    public static final IHPPServerAPI createHppServerApi(String baseUrl,  HashMap headerParams ) {
        Retrofit api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(HppApiFactory.createGson()))
                .addCallAdapterFactory(ResultCallAdapterFactory.Companion.create())
                .client(HppApiFactory.createHttpClient(headerParams))
                .build();

        return (IHPPServerAPI) api.create(IHPPServerAPI.class);
    }

    public static final Gson createGson() {
        Gson gson = new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create();
        return gson;
    }



    /**
     * A new client is built on each call. The interceptor keeps a reference to headerParams, so
     * later changes to that map show up on later requests.
     */
    public static final OkHttpClient createHttpClient(HashMap headerParams) {
        return new OkHttpClient.Builder()
                .connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
                .addInterceptor(HppInterceptors.createFormInterceptor(headerParams))
                .build();
    }

    public static final IHPPServerAPI createCustomHppServerApi(String baseUrl,  HashMap headerParams ) {
        Retrofit api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(ResultCallAdapterFactory.Companion.create())
                .client(HppApiFactory.createHttpClient(headerParams))
                .build();

        return (IHPPServerAPI) api.create(IHPPServerAPI.class);
    }


}
