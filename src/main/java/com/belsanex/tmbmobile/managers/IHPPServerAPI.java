/*
 * Retrofit service with two form-encoded POST calls whose relative path is chosen per call, each
 * answering asynchronously through a raw Response callback.
 */
package com.belsanex.tmbmobile.managers;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Field;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;
import retrofit.http.Path;

interface IHPPServerAPI {

    @FormUrlEncoded
    @POST("/{path}")
    void getHPPRequest(@Path(value = "path", encode = false) String path, @FieldMap HashMap<String, String> params,
                       Callback<Response> callback);


    @FormUrlEncoded
    @POST("/{path}")
    void getConsumerRequest(@Path(value = "path", encode = false)
                            String path, @Field(value = "hppResponse") String hppResponse, Callback<Response> callback);

}
