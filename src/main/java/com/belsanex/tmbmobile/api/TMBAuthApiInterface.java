/*
 * Declares a Retrofit call that ends an OpenID Connect session by posting the client id and
 * refresh token as form fields.
 */
package com.belsanex.tmbmobile.api;

import retrofit2.Call;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface TMBAuthApiInterface {
    /**
     * The relative path resolves against the Retrofit base URL; a leading slash would drop any
     * path segment in that base.
     */
    @POST("auth/realms/tmb/protocol/openid-connect/logout")
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Call<Void> logout(
            @Field("client_id") String clientId,
            @Field("refresh_token") String refresh
    );
}
