/*
 * Declares the Retrofit endpoints for these areas: account changes, document consents, customer
 * profile and billing data, a points and levels program, line, place and route alert preferences,
 * trip planning, caldatro vehicle rentals and push token registration. Each method takes a
 * trailing Kotlin Continuation and returns Object, which is the shape Retrofit treats as a suspend
 * function, so callers invoke them from coroutines. Results come wrapped in Response, so a non-2xx
 * status arrives as a value to inspect rather than as an exception. Relative paths resolve against
 * the Retrofit base URL, and many of them start with an environment or customer segment that the
 * caller supplies.
 */
package com.melnenex.datamodule.datasources.retrofit.apis;

import com.melnenex.domain.repositories.models.caldatro.CaldaTroBlockedAccountDTO;
import com.melnenex.domain.repositories.models.caldatro.CaldaTroRentOpenLockRequestDTO;
import com.melnenex.domain.repositories.models.caldatro.CaldaTroRentVehicleRequestDTO;
import com.melnenex.domain.repositories.models.caldatro.CaldaTroRentalDTO;
import com.melnenex.domain.repositories.models.caldatro.CaldaTroRentalReportIssueDTO;
import com.melnenex.domain.repositories.models.caldatro.CaldaTroRentalResponseDTO;
import com.melnenex.domain.repositories.models.caldatro.CaldaTroRentalSendReportDTO;
import com.melnenex.domain.repositories.models.caldatro.CaldaTroRentalServiceResponseDTO;
import com.melnenex.domain.repositories.models.caldatro.CaldaTroVehicleInfoDTO;
import com.melnenex.domain.repositories.models.caldatro.CustomerAmbBiciSubscriptionDTO;
import com.melnenex.domain.repositories.models.invoices.BillingDataDTO;
import com.melnenex.domain.repositories.models.jotmbe.BaseServerResponseDTO;
import com.melnenex.domain.repositories.models.jotmbe.ChangePasswordRequestDTO;
import com.melnenex.domain.repositories.models.jotmbe.CommunicationDTO;
import com.melnenex.domain.repositories.models.jotmbe.CommunicationDeleteRequestDTO;
import com.melnenex.domain.repositories.models.jotmbe.CommunicationUpdateRequestDTO;
import com.melnenex.domain.repositories.models.jotmbe.CustomerCommunicationsChannelsDTO;
import com.melnenex.domain.repositories.models.jotmbe.DeleteGCMTokenRequestDTO;
import com.melnenex.domain.repositories.models.jotmbe.InsertGCMTokenRequestDTO;
import com.melnenex.domain.repositories.models.jotmbe.MasterLevelsDTO;
import com.melnenex.domain.repositories.models.jotmbe.PlanResponseDTO;
import com.melnenex.domain.repositories.models.jotmbe.PointsEventDataDTO;
import com.melnenex.domain.repositories.models.jotmbe.PointsHistoryEventsDTO;
import com.melnenex.domain.repositories.models.jotmbe.UserDTO;
import com.melnenex.domain.repositories.models.jotmbe.UserLevelDTO;
import com.melnenex.domain.repositories.models.jotmbe.UserPointsDTO;
import com.melnenex.domain.repositories.models.jotmbe.UserSubscriptionDTO;
import com.melnenex.domain.repositories.models.jotmbe.UserUpdateRequestDTO;
import com.melnenex.domain.repositories.models.subscriptions.RouteSubscriptionResponseDTO;
import com.melnenex.domain.repositories.models.subscriptions.RouteSubscriptionUpdateResponseDTO;
import com.melnenex.domain.repositories.models.subscriptions.RouteUpdateSubscriptionDTO;
import com.melnenex.domain.repositories.models.subscriptions.jotmbe.JotmbePlaceSubscriptionDTO;
import com.melnenex.domain.repositories.models.subscriptions.jotmbe.JotmbeSubscriptionCodeResponse;
import com.melnenex.domain.repositories.models.subscriptions.jotmbe.JotmbeSubscriptionDTO;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * With a Response<Void> result, body() is null, and with Response<Unit> it is Unit. In both cases
 * only the status and headers tell the caller whether the call succeeded.
 */
public interface IJotmbeApi {

    @PUT("tmb/account/change-email/{email}/{environment}")
    Object changeEmailAccount(@Path("email") String email, @Path("environment") String path, Continuation<? super Response<Void>> continuation);

    /**
     * The password request travels as the serialized body, which keeps it out of the URL. The
     * environment segment is filled the same way as in changeEmailAccount and deleteAccount.
     */
    @PUT("tmb/account/change-password/{environment}")
    Object changePasswordAccount(@Body ChangePasswordRequestDTO changePasswordRequestDTO, @Path("environment") String path, Continuation<? super Response<Void>> continuation);

    /**
     * The only argument is the environment segment, so no parameter of this method selects which
     * account is removed.
     */
    @DELETE("tmb/account/{environment}")
    Object deleteAccount(@Path("environment") String path, Continuation<? super Response<Void>> continuation);

    /**
     * Targets the '/alert' sub-resource of the preference that removeLineSubscription deletes as a
     * whole. updateSubscription PUTs to this same URL.
     */
    @DELETE("jotmbe/clients/preferencies/v1/preferences/{subscriptionCode}/alert")
    Object deleteSubscriptionAlerts(@Path("subscriptionCode") String subscriptionCode, Continuation<? super Response<Unit>> continuation);

    @DELETE("jotmbe/clients/preferencies/v1/preferences/{subscriptionCode}")
    Object removeLineSubscription(@Path("subscriptionCode") String subscriptionCode, Continuation<? super Response<Unit>> continuation);

    /**
     * Reads from the plural 'user-consents' path. updateCommunications and deleteCommunications
     * write to the singular 'user-consent' path under the same environment prefix.
     */
    @GET("{environment}/clients/acceptacio-documents/v1/user-consents")
    Object loadCommunications(@Path("environment") String path, Continuation<? super Response<List<CommunicationDTO>>> continuation);

    @POST("{environment}/clients/acceptacio-documents/v1/user-consent")
    Object updateCommunications(@Path("environment") String path, @Body CommunicationUpdateRequestDTO communicationUpdateRequestDTO, Continuation<? super Response<Void>> continuation);

    @HTTP(hasBody = true, method = "DELETE", path = "{environment}/clients/acceptacio-documents/v1/user-consent")
    Object deleteCommunications(@Path("environment") String path, @Body CommunicationDeleteRequestDTO communicationDeleteRequestDTO, Continuation<? super Response<Void>> continuation);

    /**
     * The caller passes the Cache-Control value on each call and so decides per request how HTTP
     * caching applies. Retrofit omits the header when the value is null.
     */
    @GET("{customerPath}/clients/v1/customer")
    Object getUser(@Header("Cache-Control") String cache, @Path("customerPath") String customerPath, Continuation<? super Response<UserDTO>> continuation);

    /**
     * Points, levels and history are keyed by a uuid path segment, not by the customerPath prefix
     * that the profile endpoints use.
     */
    @GET("programa-punts/points/customers/{uuid}")
    Object getUserPoints(@Header("Cache-Control") String cache, @Path("uuid") String uuid, Continuation<? super Response<UserPointsDTO>> continuation);

    @GET("programa-punts/levels")
    Object getMasterLevels(@Header("Cache-Control") String cache, Continuation<? super Response<MasterLevelsDTO>> continuation);

    @GET("programa-punts/levels/customers/{uuid}")
    Object getUserLevel(@Header("Cache-Control") String cache, @Path("uuid") String uuid, Continuation<? super Response<UserLevelDTO>> continuation);

    /**
     * The filter strings are optional: a null pointsType, orderType, startDate or endDate drops
     * that query parameter. maxResults is a primitive int and is always sent, so 0 becomes
     * maxResults=0.
     */
    @GET("programa-punts/points/customers/{uuid}/history")
    Object getHistoryEvents(@Header("Cache-Control") String cache, @Path("uuid") String uuid, @Query("pointsType") String pointsType, @Query("orderType") String orderType, @Query("startDate") String startDate, @Query("endDate") String endDate, @Query("maxResults") int maxResults, Continuation<? super Response<PointsHistoryEventsDTO>> continuation);

    @GET("{customerPath}/clients/programa-subscripcio/v1/subscriptions")
    Object getUserSubscriptions(@Path("customerPath") String customerPath, Continuation<? super Response<List<UserSubscriptionDTO>>> continuation);

    @DELETE("{customerPath}/clients/programa-subscripcio/v1/subscriptions/{suscriptionCode}")
    Object deleteUserSubscriptions(@Path("customerPath") String customerPath, @Path("suscriptionCode") String subscriptionCode, Continuation<? super Response<Unit>> continuation);

    /**
     * Removes the record that getBillingData reads and setBillingData replaces, all at the same
     * URL.
     */
    @DELETE("{customerPath}/clients/v1/customer/billing-data")
    Object deleteBillingData(@Path("customerPath") String customerPath, Continuation<? super Response<Void>> continuation);

    /**
     * Returns the updated UserDTO, so the caller can take the new state from the response without
     * calling getUser again.
     */
    @PUT("{customerPath}/clients/v1/customer")
    Object updateUser(@Path("customerPath") String customerPath, @Body UserUpdateRequestDTO userDTO, Continuation<? super Response<UserDTO>> continuation);

    /**
     * Single-mode planner call. arriveBy and showIntermediateStops are boxed Booleans, so null
     * omits them. maxWalkDistance, maxTransfers and the wheelchair flag are primitives and always
     * sent, for example wheelchair=false. IJotmbeApiV1 uses the same relative path with extra
     * parameters.
     */
    @GET("planner/plan")
    Object getPlanRoute(@Query("fromPlace") String fromPlace, @Query("toPlace") String toPlace,
                        @Query("date") String date, @Query("time") String time,
                        @Query("arriveBy") Boolean arriveBy, @Query("mode") String mode,
                        @Query("maxWalkDistance") int maxWalkDistance, @Query("showIntermediateStops") Boolean showIntermediateStops,
                        @Query("maxTransfers") int maxTransfers, @Query("wheelchair") boolean sillaDeRuedas,
                        Continuation<? super Response<PlanResponseDTO>> continuation);

    /**
     * Lists place subscriptions. addPlaceSubscription posts one in the same DTO shape, and
     * removePlaceSubscription deletes one by its id as a path segment.
     */
    @GET("jotmbe/clients/preferencies/v1/pois")
    Object getPlacesSubscription(@Header("Cache-Control") String cache, Continuation<? super Response<List<JotmbePlaceSubscriptionDTO>>> continuation);

    @DELETE("jotmbe/clients/preferencies/v1/pois/{subscriptionId}")
    Object removePlaceSubscription(@Path("subscriptionId") String subscriptionId, Continuation<? super Response<Unit>> continuation);

    @POST("jotmbe/clients/preferencies/v1/pois")
    Object addPlaceSubscription(@Body JotmbePlaceSubscriptionDTO jotmbePlaceSubscriptionDTO, Continuation<? super Response<Unit>> continuation);

    /**
     * The two event methods differ only in the topic segment of the path. Both post a
     * PointsEventDataDTO, so choosing the method chooses the topic.
     */
    @POST("jotmbe/clients/events/v1/topic/tmbapp_tmbapp-user-actions/message")
    Object registerTmbAppEventDailyUse(@Body PointsEventDataDTO pointsEventDataDTO, Continuation<? super Response<Unit>> continuation);

    @POST("jotmbe/clients/events/v1/topic/gis-services_tmb-user-actions/message")
    Object registerGisEventDailyUse(@Body PointsEventDataDTO pointsEventDataDTO, Continuation<? super Response<Unit>> continuation);

    /**
     * Unlike the place and line preference lists, routing results come inside
     * BaseServerResponseDTO. Callers unwrap that after checking the Response status.
     */
    @GET("jotmbe/clients/preferencies/v1/routings")
    Object getRoutesSubscription(@Header("Cache-Control") String cache, Continuation<? super Response<BaseServerResponseDTO<RouteSubscriptionResponseDTO>>> continuation);

    @POST("jotmbe/clients/preferencies/v1/routings")
    Object addRouteSubscription(@Body RouteUpdateSubscriptionDTO routeUpdateSubscriptionDTO, Continuation<? super Response<BaseServerResponseDTO<RouteSubscriptionUpdateResponseDTO>>> continuation);

    /**
     * The id is a long and is written as decimal text, so 42 gives routings/42.
     * removePlaceSubscription takes its id as a String instead.
     */
    @DELETE("jotmbe/clients/preferencies/v1/routings/{subscriptionId}")
    Object removeRouteSubscription(@Path("subscriptionId") long subscriptionId, Continuation<? super Response<BaseServerResponseDTO<RouteSubscriptionUpdateResponseDTO>>> continuation);

    @PUT("jotmbe/clients/preferencies/v1/preferences/{subscriptionCode}/alert")
    Object updateSubscription(@Path("subscriptionCode") String subscriptionCode, @Body JotmbeSubscriptionDTO jotmbeSubscriptionDTO, Continuation<? super Response<Unit>> continuation);

    @GET("jotmbe/clients/preferencies/v1/preferences")
    Object getSubscriptions(@Header("Cache-Control") String cache, @Query("elementType") String elementTypes, Continuation<? super Response<List<JotmbeSubscriptionDTO>>> continuation);

    /**
     * The only preference write that returns a body, JotmbeSubscriptionCodeResponse. Update and
     * delete calls identify a line subscription by a code in the path.
     */
    @POST("jotmbe/clients/preferencies/v1/preferences")
    Object addLineSubscription(@Body JotmbeSubscriptionDTO jotmbeSubscriptionDTO, Continuation<? super Response<JotmbeSubscriptionCodeResponse>> continuation);

    @PUT("{customerPath}/clients/v1/customer/billing-data")
    Object setBillingData(@Path("customerPath") String customerPath, @Body BillingDataDTO billingDataDTO, Continuation<? super Response<BillingDataDTO>> continuation);

    @GET("{customerPath}/clients/v1/customer/billing-data")
    Object getBillingData(@Path("customerPath") String customerPath, Continuation<? super Response<BillingDataDTO>> continuation);

    /**
     * Paged listing. limit and offset are primitives and always present in the query, for example
     * limit=20&offset=0.
     */
    @GET("{customerPath}/clients/maas-services/v1/service/caldatro/customer/rentals")
    Object getCaldaTroRentals(@Path("customerPath") String customerPath, @Query("limit") int limit, @Query("offset") int offset, Continuation<? super Response<CaldaTroRentalResponseDTO>> continuation);

    @GET("{customerPath}/clients/maas-services/v1/service/caldatro/customer/issues/categories")
    Object getReportCategories(@Path("customerPath") String customerPath, @Query("language") String language, Continuation<? super Response<CaldaTroRentalReportIssueDTO>> continuation);

    /**
     * The parameter named userId fills {customerPath}, because binding follows the annotation name
     * and not the Java name.
     */
    @GET("{customerPath}/clients/maas-services/v1/service/caldatro/rent/vehicle/{vehicleCode}")
    Object getCaldaTroVehicleInfo(@Path("customerPath") String userId,@Path("vehicleCode") String vehicleCode, Continuation<? super Response<CaldaTroVehicleInfoDTO>> continuation);

    /**
     * Returns a list although the path names one active rental, so a successful response can hold
     * zero, one or several entries.
     */
    @GET("{customerPath}/clients/maas-services/v1/service/caldatro/active-rental")
    Object getCaldaTroActiveRental(@Path("customerPath") String customerPath, Continuation<? super Response<List<CaldaTroRentalDTO>>> continuation);

    @POST("{customerPath}/clients/maas-services/v1/service/caldatro/rent")
    Object rentCaldaTroVehicle(@Path("customerPath") String path,@Body CaldaTroRentVehicleRequestDTO caldaTroRentVehicleRequestDTO, Continuation<? super Response<CaldaTroRentalServiceResponseDTO>> continuation);

    /**
     * PUT to the open-lock sub-path of rent. It returns no usable body, so success can be read
     * only from the Response status.
     */
    @PUT("{customerPath}/clients/maas-services/v1/service/caldatro/rent/open-lock")
    Object rentCaldaTroOpenLock(@Path("customerPath") String customerPath, @Body CaldaTroRentOpenLockRequestDTO rentOpenLockRequestDTO, Continuation<? super Response<Unit>> continuation);

    @POST("{customerPath}/clients/maas-services/v1/service/caldatro/customer/issues/report")
    Object sendReport(@Path("customerPath") String customerPath, @Body CaldaTroRentalSendReportDTO caldaTroRentalSendReportDTO, Continuation<? super Response<Unit>> continuation);

    @POST("notifications-push/v1/tokens/customers")
    Object insertFCMToken(@Body InsertGCMTokenRequestDTO insertFCMTokenDTO, Continuation<? super Response<Void>> continuation);

    @HTTP(hasBody = true, method = "DELETE", path = "notifications-push/v1/tokens/customers")
    Object deleteFCMToken(@Body DeleteGCMTokenRequestDTO deleteFCMToken, Continuation<? super Response<Void>> continuation);

    /**
     * The GET and PUT share this URL and the CustomerCommunicationsChannelsDTO type. A caller can
     * read the channels, change the object and send it back, and it receives a DTO of the same
     * type in return.
     */
    @GET("{customerPath}/clients/v1/customer/communications")
    Object getCustomerCommunications(
            @Header("Cache-Control") String cache,
            @Path("customerPath") String customerPath,
            Continuation<? super Response<CustomerCommunicationsChannelsDTO>> continuation
    );

    @PUT("{customerPath}/clients/v1/customer/communications")
    Object updateCustomerCommunications(
            @Path("customerPath") String path,
            @Body CustomerCommunicationsChannelsDTO communicationUpdateRequestDTO,
            Continuation<? super Response<CustomerCommunicationsChannelsDTO>> continuation
    );

    @GET("{customerPath}/clients/maas-services/v1/service/caldatro/account-status")
    Object getCaldatroBlockedAccountStatus(@Path("customerPath") String customerPath, Continuation<? super Response<CaldaTroBlockedAccountDTO>> continuation);

    /**
     * Returns a list of plans, so an empty list is a successful result, distinct from a Response
     * that failed.
     */
    @GET("{customerPath}/clients/maas-services/v1/service/caldatro/customer/subscription-plan")
    Object getAmbBiciUserSubscriptions(@Path("customerPath") String customerPath, Continuation<? super Response<List<CustomerAmbBiciSubscriptionDTO>>> continuation);
}
