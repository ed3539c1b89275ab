package com.melnenex.datamodule.repositories.payment.addonpayments.api;

import com.melnenex.domain.repositories.models.ecommerce.PaymentDTO;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface IHPPServerAPI {

    /**
     * With encoded = true, the path value is used as given, so a "/" in it separates segments. The
     * body is a raw String, which needs the scalars converter of createCustomHppServerApi.
     */
    @POST("/{path}")
    @FormUrlEncoded
    Object getHPPRequest(@Path(value = "path", encoded = true) String path, @FieldMap HashMap<String, String> fields, Continuation<? super Response<String>> continuation);

    /**
     * Sends hppResponse as a single form field. The PaymentDTO result needs the Gson converter of
     * createHppServerApi.
     */
    @POST("/{path}")
    @FormUrlEncoded
    Object getConsumerRequest(@Path(value = "path", encoded = true) String path, @Field("hppResponse") String hppResponse, Continuation<? super Response<PaymentDTO>> continuation);
    
}
