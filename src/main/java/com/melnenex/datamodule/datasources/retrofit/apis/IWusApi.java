/*
 * Declares Retrofit suspend-style endpoints for a WUS service: product code, pairing and user info
 * lookups, the remote version, operation status polling, and pairing plus several unpairing
 * variants sent as PUT with JSON bodies. Each method takes a trailing Continuation and returns
 * Object, so Retrofit runs it as a coroutine and resumes with a Response that the caller checks
 * before using the parsed DTO.
 */
package com.melnenex.datamodule.datasources.retrofit.apis;

import com.melnenex.domain.repositories.models.dalbevan.wus.WusDTO;
import com.melnenex.domain.repositories.models.dalbevan.wus.WusPairingResponseDTO;
import com.melnenex.domain.repositories.models.dalbevan.wus.WusPendingOperationResponseDTO;
import com.melnenex.domain.repositories.models.dalbevan.wus.WusSubscriptionProductCodeResponseDTO;
import com.melnenex.domain.repositories.models.dalbevan.wus.WusUnpairRequestDTO;
import com.melnenex.domain.repositories.models.dalbevan.wus.WusUnpairResponseDTO;
import com.melnenex.domain.repositories.models.dalbevan.wus.WusUnpairfromUserRequestDTO;
import com.melnenex.domain.repositories.models.dalbevan.wus.WusUserDTO;
import com.melnenex.domain.repositories.models.dalbevan.wus.WusUserPairingDTO;
import com.melnenex.domain.repositories.models.dalbevan.wus.WusVersionDTO;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.PUT;

/**
 * API for the WUS service.
 * This interface defines the endpoints for managing the WUS service,
 * including version retrieval, user pairing, and WUS registration.
 *
 */

public interface IWusApi {

    /**
     * This method and the next two take no arguments, so nothing in the request path, query or
     * body identifies the user.
     */
    @GET("ecommerceresidents/v2/wus/wusRegistrationProduct")
    public Object getWusSubscriptionProductCode(Continuation<? super Response<WusSubscriptionProductCodeResponseDTO>> continuation);

    @GET("ecommerceresidents/v2/wus/getUserPairing")
    public Object getUserPairing(Continuation<? super Response<WusUserPairingDTO>> continuation);

    @GET("ecommerceresidents/v2/wus/getUserInfo")
    public Object getUserWusSuscriptionInfo(Continuation<? super Response<WusUserDTO>> continuation);

    /**
     * Also argument-free; the parsed WusVersionDTO is the only result.
     */
    @GET("ecommerceresidents/v2/wus/versions")
    Object getRemoteWusVersion(Continuation<? super Response<WusVersionDTO>> continuation);

    /**
     * The template ends with a slash after status, and Retrofit keeps it in the request path; the
     * operation id is percent-encoded.
     */
    @GET("ecommerceresidents/v2/wus/operation/{operationId}/status/")
    Object getWusOperationStatus(@Path("operationId") String operationId,
                                     Continuation<? super Response<WusPendingOperationResponseDTO>> continuation);

    /**
     * Makes a call to pair a WUS device.
     *
     * @param wusModel The WUS model to pair.
     */
    @PUT("ecommerceresidents/v2/wus/pairWus")
    Object setWusPairing(@Body WusDTO wusModel,
                                    Continuation<? super Response<WusPairingResponseDTO>> continuation);

    /**
     * Returns a WusUnpairResponseDTO parsed from the reply, unlike the push and forced variants,
     * which expect no useful body.
     */
    @PUT("ecommerceresidents/v2/wus/unpairWus")
    Object unpairWus(@Body WusUnpairRequestDTO wusModel,
                     Continuation<? super Response<WusUnpairResponseDTO>> continuation);

    /**
     * With Response<Unit>, Retrofit does not convert the reply body, so only the status code and
     * headers tell the caller whether the request succeeded.
     */
    @PUT("ecommerceresidents/v2/wus/unpairWusPush")
    Object unpairWusPush(@Body WusUnpairRequestDTO wusUserModel,
                     Continuation<? super Response<Unit>> continuation);

    /**
     * Takes its own request type, WusUnpairfromUserRequestDTO, where the other unpair calls take
     * WusUnpairRequestDTO, and returns the same response DTO as unpairWus.
     */
    @PUT("ecommerceresidents/v2/wus/unpairWusFromUser")
    Object unpairWusFromUser(@Body WusUnpairfromUserRequestDTO wusUserModel,
                         Continuation<? super Response<WusUnpairResponseDTO>> continuation);

    /**
     * Sends the same request body as unpairWus to a different path and, like unpairWusPush, yields
     * only a status with no parsed body.
     */
    @PUT("ecommerceresidents/v2/wus/unpairWusForced")
    Object unpairWusForced(@Body WusUnpairRequestDTO wusModel,
                     Continuation<? super Response<Unit>> continuation);

}
