package com.belsanex.tmbmobile.net;

import com.belsanex.tmbmobile.model.EmailData;
import com.belsanex.tmbmobile.model.FavoriteRoute;
import com.belsanex.tmbmobile.model.FavoriteRoutesList;
import com.belsanex.tmbmobile.model.FavoriteStop;
import com.belsanex.tmbmobile.model.FavoriteStopsList;
import com.belsanex.tmbmobile.model.LoginData;
import com.belsanex.tmbmobile.model.MetroAlert;
import com.belsanex.tmbmobile.model.MetroAlertData;
import com.belsanex.tmbmobile.model.SignUpData;
import com.belsanex.tmbmobile.model.User;
import com.belsanex.tmbmobile.model.VersionResponse;
import com.belsanex.tmbmobile.model.api.response.BaseServerResponse;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;

/**
 * Rest API client
 */
public interface RestAPI {

    /**********************************************
     *
     * Authentication & Troubles
     *
     **********************************************/

    /**
     * Recover user password
     *
     * @param emailData destination email
     */
    @POST("/ws-jotmbe/rest/1.0/users/recovery-password")
    void recoverPassword(@Body EmailData emailData, Callback<BaseServerResponse<Void>> cb);

    /**
     * Login
     *
     * @param loginData user login data
     */
    @POST("/ws-jotmbe/rest/1.0/users/show")
    void authenticate(@Body LoginData loginData, Callback<BaseServerResponse<User.UserData>> cb);


    /**
     * Client signup
     *
     * @param signUpData client signup data
     */
    @POST("/ws-jotmbe/rest/1.0/users/register")
    void register(@Body SignUpData signUpData, Callback<BaseServerResponse<Void>> cb);

    /**********************************************
     *
     * Favorites management
     *
     **********************************************/

    /**
     * Save a favorite route
     *
     * @param userId
     * @param favoriteRoute
     */
    @POST("/ws-subscriptions-rest/rest/1.0/subscriptions/routes/users/{userId}")
    BaseServerResponse<Void> saveFavoriteRoute(
            @Path("userId") long userId,
            @Body FavoriteRoute favoriteRoute);

    /**
     * Delete a favorite route
     *
     * @param userId
     * @param favoriteRoute
     */
    @BODY_DELETE("/ws-subscriptions-rest/rest/1.0/subscriptions/routes/users/{userId}")
    BaseServerResponse<Void> deleteFavoriteRoute(
            @Path("userId") long userId,
            @Body FavoriteRoute favoriteRoute);

    /**
     * Save a favorite stop
     *
     * @param userId
     * @param favoriteStop
     */
    @POST("/ws-subscriptions-rest/rest/1.0/subscriptions/stops/users/{userId}")
    BaseServerResponse<Void> saveFavoriteStop(
            @Path("userId") long userId,
            @Body FavoriteStop favoriteStop);

    /**
     * Delete a favorite stop
     *
     * @param userId
     * @param favoriteStop
     */
    @BODY_DELETE("/ws-subscriptions-rest/rest/1.0/subscriptions/stops/users/{userId}")
    BaseServerResponse<Void> deleteFavoriteStop(
            @Path("userId") long userId,
            @Body FavoriteStop favoriteStop);


    /**
     * Register user in the notifications server
     *
     * @param userId
     */
    @POST("/ws-subscriptions-rest/rest/1.0/subscriptions/users/{userId}")
    BaseServerResponse<Void> registerUserForNotifications(
            @Path("userId") long userId);

    /**
     * Delete user from the notifications server and unsubscribe from every event
     *
     * @param userId
     */
    @DELETE("/ws-subscriptions-rest/rest/1.0/subscriptions/users/{userId}")
    BaseServerResponse<Void> deleteUserSubscriptions(
            @Path("userId") long userId);


    /**
     * Get user's favorite subscriptions
     *
     * @param userId
     */
    @GET("/ws-subscriptions-rest/rest/1.0/subscriptions/stops/users/{userId}")
    BaseServerResponse<FavoriteStopsList> getFavoriteStops(
            @Path("userId") long userId);
    /**
     * Get user's favorite subscriptions
     *
     * @param userId
     */
    @GET("/ws-subscriptions-rest/rest/1.0/subscriptions/routes/users/{userId}")
    BaseServerResponse<FavoriteRoutesList> getFavoriteRoutes(
            @Path("userId") long userId);

    /**********************************************
     *
     * Extras
     *
     **********************************************/

    /**
     * Fetch metro alterations
     */
    @GET("/alteracions-metro/rest/1.0/alerts/WEB")
    void getMetroAlterations(Callback<BaseServerResponse<MetroAlertData>> cb);

    /**
     * Fetch last data version
     *
     * @param version
     */
    @GET("/ws-version-control/rest/1.0/version-control/os/android/package/data/appcode/tmbapp/version/{version}")
    void getLastDataVersion(@Path("version") String version, Callback<BaseServerResponse<VersionResponse>> cb);


    /**
     * Fetch last app version
     *
     * @param version
     */
    @GET("/ws-version-control/rest/1.0/version-control/os/android/package/app/appcode/tmbapp/version/{version}")
    void getLastAppVersion(@Path("version") String version, Callback<BaseServerResponse<VersionResponse>> cb);

}
