package com.belsanex.tmbmobile.net;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Path;

public interface NotificationsAPI {


    /**
     * Asynchronous register user's token
     *
     * @param token   token
     * @param userId  user
     * @param localId locale
     * @param cb      callback
     */
    @GET("/notificacionsApps/rest/1.0/tokens/set/{user}/{token}/2/{localeId}")
    void registerToken(@Path("user") String userId, @Path("token") String token, @Path("localeId") int localId, Callback<String> cb);


    /**
     * Register user's token
     *
     * @param token   token
     * @param userId  user
     * @param localId locale
     */
    @GET("/notificacionsApps/rest/1.0/tokens/set/{userId}/{token}/2/{localeId}")
    String registerToken(@Path("userId") String userId, @Path("token") String token, @Path("localeId") int localId);

    /**
     * Asynchronous unregister user's token
     *
     * @param userId user
     * @param token  token
     * @param cb     callback
     */
    @GET("/notificacionsApps/rest/1.0/tokens/remove/{userId}/{token}/2")
    void unregisterToken(@Path("userId") String userId, @Path("token") String token, Callback<String> cb);


    /**
     * Unregister user's token
     *
     * @param userId user
     * @param token  token
     */
    @GET("/notificacionsApps/rest/1.0/tokens/remove/{userId}/{token}/2")
    String unregisterToken(@Path("userId") String userId, @Path("token") String token);
}
