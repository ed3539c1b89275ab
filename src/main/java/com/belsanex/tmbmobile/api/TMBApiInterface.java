/*
 * Declares the app's HTTP endpoints for Retrofit, which builds the implementation at runtime from
 * the annotations. Groups of calls cover resident e-commerce and ticketing, WUS pairing, customer
 * accounts, transit map layers, bus arrival predictions, per-customer subscriptions and a points
 * programme. The interface holds no state beyond three string constants. Callers supply per-call
 * inputs such as a Cache-Control value, a catalog version, a customer uuid or a CQL filter. Each
 * method returns a Call, and no network traffic happens until that Call is executed.
 */
package com.belsanex.tmbmobile.api;

import com.belsanex.tmbmobile.model.BillingData;
import com.belsanex.tmbmobile.model.Bus;
import com.belsanex.tmbmobile.model.BusAlertData;
import com.belsanex.tmbmobile.model.BusRoute;
import com.belsanex.tmbmobile.model.BusSchedule;
import com.belsanex.tmbmobile.model.BusStop;
import com.belsanex.tmbmobile.model.BusStopLine;
import com.belsanex.tmbmobile.model.BusStopSchedule;
import com.belsanex.tmbmobile.model.BusTransfer;
import com.belsanex.tmbmobile.model.CreditCard;
import com.belsanex.tmbmobile.model.Metro;
import com.belsanex.tmbmobile.model.MetroAlertData;
import com.belsanex.tmbmobile.model.MetroEntrance;
import com.belsanex.tmbmobile.model.MetroStation;
import com.belsanex.tmbmobile.model.MetroTransfer;
import com.belsanex.tmbmobile.model.NearBusStop;
import com.belsanex.tmbmobile.model.PlaceSubscription;
import com.belsanex.tmbmobile.model.RouteUpdateSubscription;
import com.belsanex.tmbmobile.model.Subscription;
import com.belsanex.tmbmobile.model.TransitSearchResult;
import com.belsanex.tmbmobile.model.User;
import com.belsanex.tmbmobile.model.UserAmbBiciSubscription;
import com.belsanex.tmbmobile.model.UserSubscription;
import com.belsanex.tmbmobile.model.UserDalbeVan;
import com.belsanex.tmbmobile.model.Zone;
import com.belsanex.tmbmobile.model.ZoneStop;
import com.belsanex.tmbmobile.model.api.BaseServerResponse;
import com.belsanex.tmbmobile.model.api.ChangePasswordRequest;
import com.belsanex.tmbmobile.model.api.ChannelNotificationsModel;
import com.belsanex.tmbmobile.model.api.DeleteGCMTokenRequest;
import com.belsanex.tmbmobile.model.api.DriverNotificationRequest;
import com.belsanex.tmbmobile.model.api.EmptyBody;
import com.belsanex.tmbmobile.model.api.IBusResponse;
import com.belsanex.tmbmobile.model.api.InsertGCMTokenRequest;
import com.belsanex.tmbmobile.model.api.LineSubscriptionUpdateResponse;
import com.belsanex.tmbmobile.model.api.LinesSubscriptionResponse;
import com.belsanex.tmbmobile.model.api.PersonalIdentification;
import com.belsanex.tmbmobile.model.api.PlaceSubscriptionResponse;
import com.belsanex.tmbmobile.model.api.PlaceSubscriptionUpdateResponse;
import com.belsanex.tmbmobile.model.api.PlanResponse;
import com.belsanex.tmbmobile.model.api.PredictionByStopData;
import com.belsanex.tmbmobile.model.api.RouteSubscriptionResponse;
import com.belsanex.tmbmobile.model.api.RouteSubscriptionUpdateResponse;
import com.belsanex.tmbmobile.model.api.StopSubscriptionUpdateResponse;
import com.belsanex.tmbmobile.model.api.StopsSubscriptionResponse;
import com.belsanex.tmbmobile.model.api.SuggestLocationStopResponse;
import com.belsanex.tmbmobile.model.api.SuggestTransport;
import com.belsanex.tmbmobile.model.api.TicketOrderPaginationResponse;
import com.belsanex.tmbmobile.model.api.VoucherTicketResponse;
import com.belsanex.tmbmobile.model.api.points.HistoryEventsResponse;
import com.belsanex.tmbmobile.model.api.points.MasterLevelsResponse;
import com.belsanex.tmbmobile.model.api.points.UserLevelResponse;
import com.belsanex.tmbmobile.model.api.points.UserPointsResponse;
import com.belsanex.tmbmobile.model.api.ticket.AuthorizedActiveProduct;
import com.belsanex.tmbmobile.model.api.ticket.BusinessParametersVersions;
import com.belsanex.tmbmobile.model.api.ticket.CatalogProduct;
import com.belsanex.tmbmobile.model.api.ticket.CreateOrderRequest;
import com.belsanex.tmbmobile.model.api.ticket.DigitalVoucherData;
import com.belsanex.tmbmobile.model.api.ticket.PaymentErrorRequest;
import com.belsanex.tmbmobile.model.api.ticket.PaymentErrorResponse;
import com.belsanex.tmbmobile.model.api.ticket.ProductParentVariantsResponse;
import com.belsanex.tmbmobile.model.api.ticket.StatusSalesChannelResponse;
import com.belsanex.tmbmobile.model.api.ticket.TechnicalParameter;
import com.belsanex.tmbmobile.model.api.ticket.TicketsInvoice;
import com.belsanex.tmbmobile.model.api.ticket.TicketsOrder;
import com.belsanex.tmbmobile.model.payment.PaymentData;
import com.belsanex.tmbmobile.model.response.FeatureCollectionResponse;
import com.belsanex.tmbmobile.model.dalbevan.DocumentType;
import com.belsanex.tmbmobile.model.dalbevan.Prefix;
import com.belsanex.tmbmobile.model.dalbevan.SupportPin;
import com.belsanex.tmbmobile.model.dalbevan.SupportPinRequest;
import com.belsanex.tmbmobile.model.dalbevan.DalbeVanWusUser;
import com.belsanex.tmbmobile.model.dalbevan.DalbevanUserPairing;
import com.belsanex.tmbmobile.model.dalbevan.UserEditAdditionalInfoRequest;
import com.belsanex.tmbmobile.model.dalbevan.Wus;
import com.belsanex.tmbmobile.model.dalbevan.WusVersion;
import com.belsanex.tmbmobile.model.dalbevan.log.DalbeVanRemoteLog;
import com.belsanex.tmbmobile.model.dalbevan.request.LocaleHistoricRequest;
import com.belsanex.tmbmobile.model.dalbevan.request.SupportPendingRequest;
import com.belsanex.tmbmobile.model.dalbevan.request.UserRegistrationRequest;
import com.belsanex.tmbmobile.model.dalbevan.request.WusUnpairRequest;
import com.belsanex.tmbmobile.model.dalbevan.request.WusUnpairfromUserRequest;
import com.belsanex.tmbmobile.model.dalbevan.response.AdultCostumerRequestResponse;
import com.belsanex.tmbmobile.model.dalbevan.response.MediumHistoricItem;
import com.belsanex.tmbmobile.model.dalbevan.response.UserAuthorized;
import com.belsanex.tmbmobile.model.dalbevan.response.UserRegistrationResponse;
import com.belsanex.tmbmobile.model.dalbevan.response.WusPairingResponse;
import com.belsanex.tmbmobile.model.dalbevan.response.WusPendingOperationResponse;
import com.belsanex.tmbmobile.model.dalbevan.response.WusSubscriptionProductCodeResponse;
import com.belsanex.tmbmobile.model.dalbevan.response.WusUnpairResponse;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.HTTP;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.DELETE;

/**
 * Every method returns a Call that does nothing until execute() or enqueue() is called, and a Call
 * can run only once, so a retry needs clone(). Paths have no leading slash, so Retrofit resolves
 * them relative to the base URL and keeps any path prefix it carries; adding a leading slash would
 * make a path start from the host root instead.
 */
public interface TMBApiInterface {

    // User Registration / Login
    @GET("ecommerceresidents/v2/dalbevan/customer/customers")
    Call<UserRegistrationResponse> checkDalbeVanUser(@Query("documentType") String documentType, @Query("documentNumber") String documentNumber,
                                                       @Query("name") String name, @Query("lastName") String lastName,
                                                       @Query("secondLastName") String secondLastName, @Query("birthday") String birthday, @Query("PICA") boolean isPica);

    /**
     * The limit and pendingCollection values are fixed in the annotation, and Retrofit appends
     * start after them. For example, start=20 gives
     * ecommerceresidents/v2/deliverables?limit=10&pendingCollection=true&start=20. Because start
     * is a primitive int it is always sent, 0 included.
     */
    @GET("ecommerceresidents/v2/deliverables?limit=10&pendingCollection=true")
    Call<VoucherTicketResponse> getVouchersTicket(@Query("start") int start);

    /**
     * No customer id appears in the path or parameters, unlike getDependentUserDalbeVan below.
     * Whose subsidised periods come back is therefore not chosen by this signature.
     */
    @GET("ecommerceresidents/v2/customer/subsidized-periods/")
    Call<List<AuthorizedActiveProduct>> getBonusVoucher();

    /**
     * userId fills a single path segment, and Retrofit URL-encodes it. The cache argument is sent
     * verbatim as the Cache-Control header, so each call can pick its own caching directive.
     */
    @GET("ecommerceresidents/v2/dalbevan/customer/{userId}")
    Call<UserDalbeVan> getDependentUserDalbeVan(@Path("userId") String userId, @Header("Cache-Control") String cache);

    // User Registration / Login
    @GET("ecommerceresidents/v2/dalbevan/customer/customers?linkIfExists=true")
    Call<UserRegistrationResponse> linkDalbeVanUser(@Query("documentType") String documentType, @Query("documentNumber") String documentNumber,
                                                      @Query("name") String name, @Query("lastName") String lastName,
                                                      @Query("secondLastName") String secondLastName, @Query("birthday") String birthday, @Query("PICA") boolean isPica);


    // WUS
    @GET("ecommerceresidents/v2/wus/versions")
    Call<WusVersion> getWusVersion();


    /**
     * saveCard and mobile are boxed Booleans and selectedCard and language are Strings. Retrofit
     * leaves any of these out of the query when it is null rather than sending an empty value.
     */
    @GET("ecommerceresidents/v2/sell-service/order/{orderCode}/HppLightBoxPaymentData/ ")
    Call<PaymentData> getPaymentData(@Path("orderCode") String orderCode, @Query("language") String language, @Query(value = "saveCard") Boolean saveCard,
                                     @Query(value = "mobile") Boolean mobile, @Query(value = "selectedCard") String selectedCard);

    /**
     * orderCode fills the path and codeOrder is sent as a query parameter that is also called
     * orderCode. They are separate arguments, so the caller sets each one. The reply is parsed as
     * a bare JSON boolean.
     */
    @GET("ecommerceresidents/v2/sell-service/order/{orderCode}/existDalbeVanCompleteInvoice")
    Call<Boolean> existDalbeVanCompleteInvoice(@Path("orderCode") String orderCode, @Query("orderCode") String codeOrder);

    /// Routes
    @GET("planner/plan")
    Call<PlanResponse> getPlanRoute(@Query("fromPlace") String fromPlace, @Query(value = "toPlace") String toPlace,
                                    @Query(value = "date") String date, @Query("time") String time, @Query("arriveBy") Boolean arriveBy,
                                    @Query(value = "mode") String mode, @Query(value = "maxWalkDistance") int maxWalkDistance,
                                    @Query(value = "showIntermediateStops") Boolean showIntermediateStops, @Query(value = "maxTransfers") int maxTransfers);

    /**
     * The entitats filter is fixed in the URL and q is appended after it. For example, query
     * "Sants" gives search?entitats=Parades,Estacions&q=Sants. Results are typed as an array, not
     * a List.
     */
    @GET("search?entitats=Parades,Estacions")
    Call<SuggestTransport[]> getSuggestTransportByQuery(@Header("Cache-Control") String cache, @Query("q") String query);

    // Transport
    @GET("transit/elements/superficie/{longitude}/{latitude}/{distance}")
    Call<FeatureCollectionResponse<TransitSearchResult>> searchItemsNearLocation(@Header("Cache-Control") String cache, @Path("latitude") double latitude,
                                                                                 @Path("longitude") double longitude, @Path("distance") int distance);


    // Alerts Bus
    @GET("alerts/bus/channels/TMBAPP")
    Call<BaseServerResponse<BusAlertData>> getBusAlterations(@Header("Cache-Control") String cache);

    // Alerts Metro
    @GET("alerts/metro/channels/WEB")
    Call<BaseServerResponse<MetroAlertData>> getMetroAlterations(@Header("Cache-Control") String cache);


    // Notifications
    @HTTP(hasBody = true, method = "DELETE", path = "notifications-push/v1/tokens/customers")
    Call<Void> deleteFCMToken(@Body DeleteGCMTokenRequest request);

    @POST("notifications-push/v1/tokens/customers")
    Call<Void> insertFCMToken(@Body InsertGCMTokenRequest request);

    /**
     * With Call<Void> Retrofit discards any response body, so only the status code from
     * Response.isSuccessful() tells whether the notification was accepted.
     */
    @POST("notifications/bus/")
    Call<Void> sendDriverNotification(@Body DriverNotificationRequest notification);



    //// Ticketing API
    @GET("ecommerceresidents/v2/technical-parameters/{versionCode}?equipmentCode=00996")
    Call<List<TechnicalParameter>> getTechnicalParameters(@Header("Cache-Control") String cache, @Path("versionCode") String versionCode);

    @PUT("ecommerceresidents/v2/tickets/{electronicTicketCode}/validation?equipmentCode=00996")
    Call<DigitalVoucherData> validateDigitalVoucher(@Path("electronicTicketCode") String electronicTicketCode, @Query("busNumber") String busNumber);

    /**
     * locale is an object and is sent as its string form from the configured string conversion,
     * which by default is toString(). dateBegin and dateEnd are passed through as given, so their
     * format is set entirely by the caller.
     */
    @GET("ecommerceresidents/v2/publisher/report/mediumOperations/")
    Call<List<MediumHistoricItem>> getMediumHistoric(@Query("locale") LocaleHistoricRequest locale, @Query("serialNumber") String serialNumber,
                                                     @Query("dateBegin") String dateBegin, @Query("dateEnd") String dateEnd, @Query("agencyCode") String agencyCode);

    /**
     * The log object is serialised by the converter the Retrofit instance was built with. The
     * reply carries no body, so only the status signals whether it was stored.
     */
    @POST("ecommerceresidents/v2/TMBApp/log/")
    Call<Void> registerRemoteLog(@Body DalbeVanRemoteLog remoteLog);

    // WUS operation Status
    @GET("ecommerceresidents/v2/wus/operation/{operationId}/status/")
    Call<WusPendingOperationResponse> getWusOperationStatus(@Path("operationId") String operationId);

    /**
     * No arguments; the reply is parsed as DalbevanUserPairing.
     */
    @GET("ecommerceresidents/v2/wus/getUserPairing")
    Call<DalbevanUserPairing> getUserPairing();

    /**
     * Like getUserPairing, this sends no parameters. The reply type is DalbeVanWusUser rather than
     * a pairing object.
     */
    @GET("ecommerceresidents/v2/wus/getUserInfo")
    Call<DalbeVanWusUser> getUserWusSuscriptionInfo();

    /**
     * Takes no parameters and returns a single response object holding the registration product
     * code data.
     */
    @GET("ecommerceresidents/v2/wus/wusRegistrationProduct")
    Call<WusSubscriptionProductCodeResponse> getWusSubscriptionProductCode();

    /**
     * Sends the Wus object as the PUT body, and the server's result comes back as
     * WusPairingResponse.
     */
    @PUT("ecommerceresidents/v2/wus/pairWus")
    Call<WusPairingResponse> setWusPairing(@Body Wus wus);

    /**
     * Of the four unpair calls, only this one and unpairWusFromUser return a parsed
     * WusUnpairResponse. The push and forced variants return no body.
     */
    @PUT("ecommerceresidents/v2/wus/unpairWus")
    Call<WusUnpairResponse> unpairWus(@Body WusUnpairRequest request);

    /**
     * Takes its own request type, WusUnpairfromUserRequest, whereas the other three unpair calls
     * share WusUnpairRequest.
     */
    @PUT("ecommerceresidents/v2/wus/unpairWusFromUser")
    Call<WusUnpairResponse> unpairWusFromUser(@Body WusUnpairfromUserRequest request);

    /**
     * Same body type as unpairWus, but on the unpairWusPush path and with no response body to
     * read.
     */
    @PUT("ecommerceresidents/v2/wus/unpairWusPush")
    Call<Void> unpairWusPush(@Body WusUnpairRequest request);

    /**
     * Same body type as unpairWus, but on the unpairWusForced path. Success can only be judged
     * from the status code.
     */
    @PUT("ecommerceresidents/v2/wus/unpairWusForced")
    Call<Void> unpairWusForced(@Body WusUnpairRequest request);

    /**
     * Shares UserRegistrationRequest and AdultCostumerRequestResponse with
     * setAdultCostumerWithPica. The two differ only in path: customerRequest/adultCustomer here,
     * customer/adultCustomerPICA there.
     */
    @POST("ecommerceresidents/v2/tmobilitat/customerRequest/adultCustomer")
    Call<AdultCostumerRequestResponse> setAdultCostumer(@Body UserRegistrationRequest user);

    /**
     * This is the PICA counterpart of setAdultCostumer, matching the PICA flag that
     * checkDalbeVanUser and linkDalbeVanUser send as a query.
     */
    @POST("ecommerceresidents/v2/tmobilitat/customer/adultCustomerPICA")
    Call<AdultCostumerRequestResponse> setAdultCostumerWithPica(@Body UserRegistrationRequest user);

    @POST("ecommerceresidents/v2/tmobilitat/customer/verifyByMail")
    Call<Void> verifyUserByEmail();

    /**
     * GET and PUT share this path. The PUT below sends only the additional-info request, not a
     * full UserDalbeVan.
     */
    @GET("ecommerceresidents/v2/dalbevan/customer")
    Call<UserDalbeVan> getUserDalbeVan(@Header("Cache-Control") String cache);

    /**
     * Returns no body, so the edited customer is not echoed back. getUserDalbeVan is the way to
     * read the result.
     */
    @PUT("ecommerceresidents/v2/dalbevan/customer")
    Call<Void> editAdditionalCustomerInfo(@Body UserEditAdditionalInfoRequest request);

    /**
     * Same body type as editAdditionalCustomerInfo, but the customer is chosen by the customerId
     * path segment, which is bound from the argument named id.
     */
    @PUT("ecommerceresidents/v2/dalbevan/customer/{customerId}")
    Call<Void> editAdditionalDependentsCustomerInfo(@Path("customerId") String id, @Body UserEditAdditionalInfoRequest request);

    /**
     * DELETE on the customer path. unlinkDalbeVanAccount is a separate POST.
     */
    @DELETE("ecommerceresidents/v2/dalbevan/customer")
    Call<Void> deleteDalbeVanAccount();

    /**
     * A bodiless POST, so Retrofit sends an empty request body. Only the status code reports the
     * outcome.
     */
    @POST("ecommerceresidents/v2/dalbevan/customer/unlink")
    Call<Void> unlinkDalbeVanAccount();

    /**
     * Reuses UserRegistrationRequest and AdultCostumerRequestResponse from the adult-customer
     * calls, but as a PUT on customerRequest/keyDataUpdate.
     */
    @PUT("ecommerceresidents/v2/tmobilitat/customerRequest/keyDataUpdate")
    Call<AdultCostumerRequestResponse> requestDataUpdate(@Body UserRegistrationRequest request);

    /**
     * Bodiless POST, sent with an empty request body.
     */
    @POST("ecommerceresidents/v2/tmobilitat/customer/verifyByMailResend")
    Call<Void> verifyByMailResend();

    /**
     * Bodiless POST on the giveUpVerifyByMail path. Its result is known only from the status code.
     */
    @POST("ecommerceresidents/v2/tmobilitat/customer/giveUpVerifyByMail")
    Call<Void> giveupVerifyByMail();

    /**
     * Takes no Cache-Control argument, unlike the catalog calls, so any caching of this list is
     * left to the client's defaults.
     */
    @GET("ecommerceresidents/v2/tmobilitat/regularUserdocumentTypes")
    Call<List<DocumentType>> getDocumentTypes();

    /**
     * A parameterless list fetch, the same shape as getDocumentTypes.
     */
    @GET("ecommerceresidents/v2/tmobilitat/phonePrefixes")
    Call<List<Prefix>> getPrefixes();

    // Supports
    @GET("ecommerceresidents/v2/dalbevan/customer/medium/{id}")
    Call<UserDalbeVan> getSupportOwner(@Path("id") String id);

    /**
     * Uses the mediums/medium/{id} prefix, whereas getSupportOwner just above uses
     * customer/medium/{id} for the same id string.
     */
    @GET("ecommerceresidents/v2/dalbevan/mediums/medium/{id}/pin")
    Call<SupportPin> getSupportPin(@Path("id") String id);

    /**
     * Posts the SupportPinRequest body to the sendPin sibling of the pin path. Nothing is
     * returned.
     */
    @POST("ecommerceresidents/v2/dalbevan/mediums/medium/{id}/sendPin")
    Call<Void> resendSupportPin(@Path("id") String id, @Body SupportPinRequest request);

    /**
     * mediumId is a boxed Long, so passing null drops it from the query and leaves only the fixed
     * equipmentCode. The path stays the /regularization variant of getSupportsPendingRequest.
     */
    @GET("ecommerceresidents/v2/dalbevan/mediums/pendingRequests/regularization?equipmentCode=00996")
    Call<List<SupportPendingRequest>> getSupportsPendingRegularizations(@Query("mediumId") Long mediumId);

    /**
     * Takes no parameters; the equipmentCode query is fixed in the annotation.
     */
    @GET("ecommerceresidents/v2/dalbevan/mediums/pendingRequests?equipmentCode=00996")
    Call<List<SupportPendingRequest>> getSupportsPendingRequest();

    /**
     * The tokenized path ends in a slash and the plain getCreditCards path does not. The two
     * return the same CreditCard list type.
     */
    @GET("ecommerceresidents/v2/customer/payment-mode/tokenized-credit-cards/")
    Call<List<CreditCard>> getTokenizedCreditCards();

    /**
     * Same element type as getTokenizedCreditCards, but under credit-cards without the tokenized
     * segment.
     */
    @GET("ecommerceresidents/v2/customer/payment-mode/credit-cards")
    Call<List<CreditCard>> getCreditCards();

    /**
     * Unlike most deletes here, this one parses a CreditCard from the response body. card_code is
     * URL-encoded into the path.
     */
    @DELETE("ecommerceresidents/v2/customer/payment-mode/credit-card/{card_code}")
    Call<CreditCard> deleteCreditCard(@Path("card_code") String card_code);

    /**
     * Differs from getAuthorized only in includeSelf=false. Both URLs are fixed, so mediums and
     * profiles are always requested.
     */
    @GET("ecommerceresidents/v2/dalbevan/customer/authorized?equipmentCode=00996&includeSelf=false&includeMediums=true&includeProfiles=true")
    Call<List<UserAuthorized>> getDependents();

    /**
     * Identical to getDependents except that includeSelf=true, so the calling customer's own entry
     * is requested as well.
     */
    @GET("ecommerceresidents/v2/dalbevan/customer/authorized?equipmentCode=00996&includeSelf=true&includeMediums=true&includeProfiles=true")
    Call<List<UserAuthorized>> getAuthorized();

    // Ticketing API
    @GET("ecommerceresidents/v2/sell-service/order/last")
    Call<TicketsOrder> getLastOrder();

    // Ticketing API
    @GET("ecommerceresidents/v2/sell-service/order/{code}")
    Call<TicketsOrder> getOrder(@Path("code") String code);

    // Ticketing API
    @GET(GET_ORDERS_URL + "?limit=10&finished=true&equipmentType=ECR")
    Call<TicketOrderPaginationResponse> getOrdersPagination(@Query("start") int start);

    /**
     * version fills the path and the catalog flags are fixed in the query. Cache-Control lets the
     * caller choose whether a cached catalog may be used.
     */
    @GET("ecommerceresidents/v2/business-parameters/{version}/catalog/product/parent-variants?cod=true&equipmentCode=00996&onlyVoucher=false")
    Call<ProductParentVariantsResponse> getParentVariantsCatalog(@Header("Cache-Control") String cache, @Path("version") String version);

    // Ticketing API
    @GET("ecommerceresidents/v2/sell-service/order/{order_code}/invoices")
    Call<List<TicketsInvoice>> getInvoices(@Path("order_code") String order_code);

    // Ticketing API
    @POST("ecommerceresidents/v2/sell-service/order/{order_code}/invoice-request")
    Call<List<TicketsInvoice>> requestInvoice(@Body TicketsInvoice invoice, @Path("order_code") String order_code);

    // Ticketing API
    @GET("ecommerceresidents/v2/sell-service/order/invoice/{invoice_code}/document")
    Call<ResponseBody> downloadInvoiceDocument(@Path("invoice_code") String invoice_code);

    /**
     * The query asks for maxResults=1, but the reply is still typed as a List. Callers read its
     * element, and an empty list is a possible reply.
     */
    @GET("ecommerceresidents/v2/business-parameters/versions?maxResults=1&equipmentCode=00996")
    Call<List<BusinessParametersVersions>> getBusinessParametersVersions();

    // Ticketing API
    @GET("ecommerceresidents/v2/sell-service/statusSalesChannel?equipmentCode=00996")
    Call<StatusSalesChannelResponse> getStatusSalesChannel();

    // Ticketing API
    @PUT("ecommerceresidents/v2/sell-service/order")
    Call<TicketsOrder> createOrder(@Body CreateOrderRequest createOrderRequest);

    // Ticketing API
    @GET("ecommerceresidents/v2/technical-parameters/current-version?equipmentCode=00996")
    Call<BusinessParametersVersions> getTechnicalParametersVersion(@Header("Cache-Control") String cache);

    // Ticketing API
    @GET("ecommerceresidents/v2/customer/subsidized-periods/personal-identifications?equipmentCode=00996")
    Call<List<PersonalIdentification>> getPersonalIdentifications(@Query("productCode") String productCode);

    /**
     * Like getParentVariantsCatalog, this takes a version string for the path plus a per-call
     * Cache-Control value.
     */
    @GET("ecommerceresidents/v2/business-parameters/{version}/catalog/products?equipmentCode=00996")
    Call<List<CatalogProduct>> getProductsCatalog(@Header("Cache-Control") String cache, @Path("version") String version);

    // User API
    @GET("jotmbe/clients/v1/customer")
    Call<User> getUser(@Header("Cache-Control") String cache);

    /**
     * Shares its path with getUser. The whole User object is sent as the PUT body, and the
     * server's copy comes back as a User.
     */
    @PUT("jotmbe/clients/v1/customer")
    Call<User> updateUser(@Body User user);


    // Amb bici
    @GET("jotmbe/clients/maas-services/v1/service/caldatro/customer/subscription-plan")
    Call<List<UserAmbBiciSubscription>> getAmbBiciUserSubscriptions();


    // Operators API

    //// Metro
    // Metro layers
    @GET("transit/linies/metro?propertyName=NOM_LINIA,CODI_LINIA,DESC_LINIA,COLOR_LINIA,COLOR_TEXT_LINIA,ORIGEN_LINIA,DESTI_LINIA,GEOMETRY,ORDRE_FAMILIA,ORDRE_LINIA")
    Call<FeatureCollectionResponse<Metro>> getMetroLinesWithFilter(@Header("Cache-Control") String cache,
                                                                   @Query("cql_filter") String query);

    /**
     * lineId is an int placed in the path. The fixed propertyName list limits which attributes the
     * server is asked for, so model fields outside it are not requested.
     */
    @GET("transit/linies/metro/{lineId}/estacions?propertyName=CODI_ESTACIO,NOM_ESTACIO,GEOMETRY,ORDRE_ESTACIO,ID_TIPUS_ACCESSIBILITAT,CODI_LINIA,NOM_LINIA,COLOR_LINIA,CODI_GRUP_ESTACIO")
    Call<FeatureCollectionResponse<MetroStation>> getMetroStations(@Header("Cache-Control") String cache,
                                                                   @Path("lineId") int lineId);

    /**
     * Same property list as getMetroStations, but across all lines. The caller's cql_filter string
     * is passed raw, and Retrofit percent-encodes it as a query value.
     */
    @GET("transit/linies/metro/estacions?propertyName=CODI_ESTACIO,NOM_ESTACIO,GEOMETRY,ORDRE_ESTACIO,ID_TIPUS_ACCESSIBILITAT,CODI_LINIA,NOM_LINIA,COLOR_LINIA,CODI_GRUP_ESTACIO")
    Call<FeatureCollectionResponse<MetroStation>> getMetroStationsWithFilter(@Header("Cache-Control") String cache,
                                                                             @Query("cql_filter") String query);

    /**
     * The transfer filter is fixed inside the URL, so callers cannot narrow or replace it.
     * getMetroStationTransfersWithFilter drops it and takes a caller filter instead.
     */
    @GET("transit/linies/metro/{lineId}/estacions/corresp?propertyName=CODI_ESTACIO,CODI_OPERADOR,NOM_LINIA,CODI_LINIA,DESC_LINIA,ORDRE_LINIA,ORDRE_FAMILIA&cql_filter=(ID_OPERADOR IN (1,3,4,5) OR (ID_OPERADOR=2 AND CODI_FAMILIA IN (1,3,5,6,7,9,11)))")
    Call<FeatureCollectionResponse<MetroTransfer>> getMetroTransfers(@Header("Cache-Control") String cache,
                                                                     @Path("lineId") int lineId);

    /**
     * Same path and property list as getMetroTransfers, but with no built-in filter. The
     * cql_filter argument is the only restriction applied.
     */
    @GET("transit/linies/metro/{lineId}/estacions/corresp?propertyName=CODI_ESTACIO,CODI_OPERADOR,NOM_LINIA,CODI_LINIA,DESC_LINIA,ORDRE_LINIA,ORDRE_FAMILIA")
    Call<FeatureCollectionResponse<MetroTransfer>> getMetroStationTransfersWithFilter(@Header("Cache-Control") String cache,
                                                                                      @Path("lineId") int lineId, @Query("cql_filter") String query);

    /**
     * Station entrances across the network, narrowed only by the caller's cql_filter. A null query
     * leaves the parameter out entirely.
     */
    @GET("transit/linies/metro/estacions/accessos?propertyName=CODI_ESTACIO,ID_ACCES,NOM_ACCES,ID_TIPUS_ACCESSIBILITAT,NUM_ASCENSORS,GEOMETRY,CODI_LINIA,NOM_LINIA")
    Call<FeatureCollectionResponse<MetroEntrance>> getMetroStationEntrancesWithFilter(@Header("Cache-Control") String cache, @Query("cql_filter") String query);

    /**
     * stationId is an int path segment. The response type is shared with getSuggestLocationStop,
     * so both feed the same result model.
     */
    @GET("transit/linies/metro/estacions/{stationid}")
    Call<FeatureCollectionResponse<SuggestLocationStopResponse>> getSuggestLocationStation(@Header("Cache-Control") String cache, @Path("stationid") int stationId);

    /**
     * Bus-stop counterpart of getSuggestLocationStation, keyed by an int stop id.
     */
    @GET("transit/parades/{stopid}")
    Call<FeatureCollectionResponse<SuggestLocationStopResponse>> getSuggestLocationStop(@Header("Cache-Control") String cache, @Path("stopid") int stopId);


    //// Bus
    // Bus layers
    @GET("transit/linies/bus/{lineCode}/zones/parades")
    Call<FeatureCollectionResponse<ZoneStop>> getBusOnDemandZoneStops(@Path("lineCode") String lineCode, @Header("Cache-Control") String cache);

    /**
     * Takes only a cache directive. The zone list is the same for every caller.
     */
    @GET("transit/linies/bus/zones")
    Call<FeatureCollectionResponse<Zone>> getBusOnDemandZones(@Header("Cache-Control") String cache);

    /**
     * The family filter is fixed in the URL and already percent-encoded (%20). stopCode is the
     * only caller input.
     */
    @GET("transit/linies/bus/trajectes/parades/{stopCode}?propertyName=NOM_LINIA,DESC_LINIA,CODI_LINIA,ORIGEN_TRAJECTE,DESTI_TRAJECTE,CODI_TRAJECTE,PUNTS_PARADA&cql_filter=(CODI_FAMILIA%20IN(1,3,5,6,7,9,11))")
    Call<FeatureCollectionResponse<BusStopLine>> getBusLinesForStop(@Header("Cache-Control") String cache,
                                                                    @Path("stopCode") int stopCode);

    /**
     * Includes CODI_PARADA in the property list, unlike getBusLinesForStop, so each result from a
     * multi-stop filter still carries its stop code.
     */
    @GET("transit/linies/bus/trajectes/parades?propertyName=CODI_PARADA,NOM_LINIA,DESC_LINIA,CODI_LINIA,ORIGEN_TRAJECTE,DESTI_TRAJECTE,CODI_TRAJECTE")
    Call<FeatureCollectionResponse<BusStopLine>> getBusLinesForStopsWithFilter(@Header("Cache-Control") String cache,
                                                                               @Query("cql_filter") String query);

    /**
     * Same property list as getBusResume, but the filter comes from the caller rather than being
     * fixed.
     */
    @GET("transit/linies/bus?propertyName=NOM_LINIA,DESC_LINIA,CODI_LINIA,ORDRE_LINIA,COLOR_LINIA,COLOR_TEXT_LINIA,CODI_FAMILIA,NOM_FAMILIA,ORIGEN_LINIA,DESTI_LINIA,ORDRE_FAMILIA,ORDRE_LINIA")
    Call<FeatureCollectionResponse<Bus>> getBusLinesWithFilter(@Header("Cache-Control") String cache,
                                                               @Query("cql_filter") String query);

    /**
     * The operator and family filter is built into the URL with + between terms. lineId is the
     * only caller input.
     */
    @GET("transit/linies/bus/{lineId}/parades/corresp?propertyName=DIST_AGR,CODI_PARADA,CODI_LINIA,NOM_LINIA,DESC_LINIA,CODI_OPERADOR,NOM_OPERADOR,SENTIT,CODI_FAMILIA,ORDRE_LINIA,ORDRE_FAMILIA&cql_filter=(ID_OPERADOR+IN+(1,3,4,5)+OR+(ID_OPERADOR=2+AND+CODI_FAMILIA+IN+(1,3,5,6,7,9,11)))")
    Call<FeatureCollectionResponse<BusTransfer>> getBusTransfers(@Header("Cache-Control") String cache,
                                                                 @Path("lineId") int lineId);

    /**
     * Same fixed filter and property list as getBusTransfers, but keyed by stop code instead of
     * line.
     */
    @GET("transit/linies/bus/parades/{stopCode}/corresp?propertyName=DIST_AGR,CODI_PARADA,CODI_LINIA,NOM_LINIA,DESC_LINIA,CODI_OPERADOR,NOM_OPERADOR,SENTIT,CODI_FAMILIA,ORDRE_LINIA,ORDRE_FAMILIA&cql_filter=(ID_OPERADOR+IN+(1,3,4,5)+OR+(ID_OPERADOR=2+AND+CODI_FAMILIA+IN+(1,3,5,6,7,9,11)))")
    Call<FeatureCollectionResponse<BusTransfer>> getBusTransfersForStop(@Header("Cache-Control") String cache,
                                                                        @Path("stopCode") int stopCode);

    /**
     * Route geometry for one line, with direction and package fields requested alongside the
     * geometry.
     */
    @GET("transit/linies/bus/{lineId}/trajectes/recs?propertyName=GEOMETRY,ORIGEN_TRAJECTE,DESTI_TRAJECTE,ID_SENTIT,TIPUS_PAQUET,CODI_PAQUET,CODI_TRAJECTE")
    Call<FeatureCollectionResponse<BusRoute>> getBusRoutes(@Header("Cache-Control") String cache, @Path("lineId") int lineId);

    /**
     * Stops for every route of one line. CODI_TRAJECTE and ORDRE are requested so the stops can be
     * grouped per route and ordered.
     */
    @GET("transit/linies/bus/{lineId}/trajectes/parades?propertyName=GEOMETRY,CODI_PARADA,NOM_PARADA,ORDRE,CODI_TRAJECTE,DESTI_TRAJECTE,PUNTS_PARADA")
    Call<FeatureCollectionResponse<BusStop>> getBusStops(@Header("Cache-Control") String cache, @Path("lineId") int lineId);

    /**
     * Only day type, direction and first and last departure are requested for the line.
     */
    @GET("transit/linies/bus/{lineId}/horaris?propertyName=ID_TIPUS_DIA,ID_SENTIT,PRIMERA_SORTIDA,ULTIMA_SORTIDA")
    Call<FeatureCollectionResponse<BusSchedule>> getBusSchedule(@Header("Cache-Control") String cache,
                                                                @Path("lineId") int lineId);

    /**
     * This is getBusLinesWithFilter with its family filter fixed in the URL, so it takes no query
     * argument.
     */
    @GET("transit/linies/bus?propertyName=NOM_LINIA,DESC_LINIA,CODI_LINIA,ORDRE_LINIA,COLOR_LINIA,COLOR_TEXT_LINIA,CODI_FAMILIA,NOM_FAMILIA,ORIGEN_LINIA,DESTI_LINIA,ORDRE_FAMILIA,ORDRE_LINIA&cql_filter=(CODI_FAMILIA%20IN(1,3,5,6,7,9,11))")
    Call<FeatureCollectionResponse<Bus>> getBusResume(@Header("Cache-Control") String cache);

    /**
     * Scheduled passing times for one stop, restricted by the same fixed family filter used by
     * getBusLinesForStop.
     */
    @GET("transit/linies/bus/parades/{stopCode}/horespas?propertyName=CODI_PARADA,LITERAL,ORDRE_LITERAL,ID_TIPUS_DIA,SENTIT,NOM_LINIA,ORDRE_FAMILIA,ORDRE_LINIA,TIPUS_PAQUET,DESTI_TRAJECTE&cql_filter=(CODI_FAMILIA+IN+(1,3,5,6,7,9,11))")
    Call<FeatureCollectionResponse<BusStopSchedule>> getBusSchedulesForStop(@Header("Cache-Control") String cache,
                                                                            @Path("stopCode") int stopCode);

    /**
     * A caller-filtered stop query. Its property list includes GEOMETRY and NOM_LINIA, which
     * getBusLinesForStopsWithFilter does not request.
     */
    @GET("transit/linies/bus/trajectes/parades?propertyName=CODI_PARADA,NOM_PARADA,GEOMETRY,NOM_FAMILIA,ORDRE,ORIGEN_TRAJECTE,DESTI_TRAJECTE,CODI_TRAJECTE,NOM_LINIA,PUNTS_PARADA")
    Call<FeatureCollectionResponse<BusStop>> getBusStopsWithFilter(@Header("Cache-Control") String cache,
                                                                   @Query("cql_filter") String query);

    //// Transport
    @GET("transit/elements/superficie/PARADES/{longitude}/{latitude}/{radius}?propertyName=CODI,NOM")
    Call<FeatureCollectionResponse<NearBusStop>> getNearStops(@Header("Cache-Control") String cache,
                                                              @Path("latitude") double latitude,
                                                              @Path("longitude") double longitude,
                                                              @Path("radius") int radius);

    /**
     * Reads the same resource that updateCommunications writes, with a per-call cache directive.
     */
    @GET("jotmbe/clients/v1/customer/communications")
    Call<ChannelNotificationsModel> getCommunications(@Header("Cache-Control") String cache);

    /**
     * Sends the whole ChannelNotificationsModel and parses the server's version from the reply.
     */
    @PUT("jotmbe/clients/v1/customer/communications")
    Call<ChannelNotificationsModel> updateCommunications(@Body ChannelNotificationsModel channelNotifications);

    //// Previsions
    @GET("ibus/extended/{id_stop}/{id_line}")
    Call<BaseServerResponse<PredictionByStopData>> getPrevisions(@Path("id_stop") int stopId,
                                                                 @Path("id_line") int lineId,
                                                                 @Query("numberOfPredictions") int predictions);

    /**
     * numberOfPredictions is fixed at 2 in the URL. stops goes into one path segment as a single
     * string, so the caller builds any multi-stop list format.
     */
    @GET("ibus/stops/{stops}?numberOfPredictions=2")
    Call<BaseServerResponse<IBusResponse>> getWaitingTimesForStops(@Header("Cache-Control") String cache,
                                                                   @Path("stops") String stops);

    // Lines
    @GET("jotmbe/subscriptions/customers/{uuid}/routes")
    Call<BaseServerResponse<LinesSubscriptionResponse>> getLinesSubscription(@Header("Cache-Control") String cache, @Path("uuid") String uuid);

    /**
     * Adds to the collection path. The update and remove calls then address a single subscription
     * by its int id under the same uuid.
     */
    @POST("jotmbe/subscriptions/customers/{uuid}/routes")
    Call<BaseServerResponse<LineSubscriptionUpdateResponse>> addLineSubscription(@Path("uuid") String uuid, @Body Subscription lineId);

    /**
     * Both uuid and subscriptionId are path segments, and the Subscription body replaces that
     * entry.
     */
    @PUT("jotmbe/subscriptions/customers/{uuid}/routes/{subscriptionId}")
    Call<BaseServerResponse<LineSubscriptionUpdateResponse>> updateLineSubscription(@Path("uuid") String uuid,
                                                                                    @Path("subscriptionId") int subscriptionId,
                                                                                    @Body Subscription lineId);

    /**
     * Removes by int id. The reply is still parsed as a wrapped update response rather than
     * ignored.
     */
    @DELETE("jotmbe/subscriptions/customers/{uuid}/routes/{subscriptionId}")
    Call<BaseServerResponse<LineSubscriptionUpdateResponse>> removeLineSubscription(@Path("uuid") String uuid,
                                                                                    @Path("subscriptionId") int subscriptionId);

    // Stops
    @GET("jotmbe/subscriptions/customers/{uuid}/stops")
    Call<BaseServerResponse<StopsSubscriptionResponse>> getStopsSubscription(@Header("Cache-Control") String cache, @Path("uuid") String uuid);

    /**
     * Stop counterpart of addLineSubscription, with the same Subscription body type and a
     * different response wrapper.
     */
    @POST("jotmbe/subscriptions/customers/{uuid}/stops")
    Call<BaseServerResponse<StopSubscriptionUpdateResponse>> addStopSubscription(@Path("uuid") String uuid, @Body Subscription stopSubscription);

    /**
     * Same shape as updateLineSubscription, but under /stops.
     */
    @PUT("jotmbe/subscriptions/customers/{uuid}/stops/{subscriptionId}")
    Call<BaseServerResponse<StopSubscriptionUpdateResponse>> updateStopSubscription(@Path("uuid") String uuid,
                                                                                    @Path("subscriptionId") int subscriptionId,
                                                                                    @Body Subscription stop);

    /**
     * subscriptionId is an int here. The routings and pois deletes take a long.
     */
    @DELETE("jotmbe/subscriptions/customers/{uuid}/stops/{subscriptionId}")
    Call<BaseServerResponse<StopSubscriptionUpdateResponse>> removeStopSubscription(@Path("uuid") String uuid,
                                                                                    @Path("subscriptionId") int subscriptionId);

    // Routes (custom)
    @GET("jotmbe/subscriptions/customers/{uuid}/routings")
    Call<BaseServerResponse<RouteSubscriptionResponse>> getRoutesSubscription(@Header("Cache-Control") String cache, @Path("uuid") String uuid);

    /**
     * Posts a RouteUpdateSubscription body. This group has no update call, only add and remove.
     */
    @POST("jotmbe/subscriptions/customers/{uuid}/routings")
    Call<BaseServerResponse<RouteSubscriptionUpdateResponse>> addRouteSubscription(@Path("uuid") String uuid,
                                                                                   @Body RouteUpdateSubscription route);

    /**
     * subscriptionId is a long. For example, 3000000000 fits here but could not be passed to the
     * int-keyed line or stop calls.
     */
    @DELETE("jotmbe/subscriptions/customers/{uuid}/routings/{subscriptionId}")
    Call<BaseServerResponse<RouteSubscriptionUpdateResponse>> removeRouteSubscription(@Path("uuid") String uuid,
                                                                                      @Path("subscriptionId") long subscriptionId);

    // Place (custom)
    @GET("jotmbe/subscriptions/customers/{uuid}/pois")
    Call<BaseServerResponse<PlaceSubscriptionResponse>> getPlacesSubscription(@Header("Cache-Control") String cache, @Path("uuid") String uuid);

    /**
     * Posts a PlaceSubscription body to the pois collection for the given uuid.
     */
    @POST("jotmbe/subscriptions/customers/{uuid}/pois")
    Call<BaseServerResponse<PlaceSubscriptionUpdateResponse>> addPlaceSubscription(@Path("uuid") String uuid,
                                                                                   @Body PlaceSubscription place);

    /**
     * Same long id type as removeRouteSubscription.
     */
    @DELETE("jotmbe/subscriptions/customers/{uuid}/pois/{subscriptionId}")
    Call<BaseServerResponse<PlaceSubscriptionUpdateResponse>> removePlaceSubscription(@Path("uuid") String uuid,
                                                                                      @Path("subscriptionId") long subscriptionId);

    /**
     * The password change is sent as a body on a fixed path. No user id appears in the request.
     */
    @PUT("tmb/account/change-password/jotmbe")
    Call<Void> changePasswordAccount(@Body ChangePasswordRequest request);

    /**
     * The new address travels as a path segment, which Retrofit URL-encodes, rather than in a
     * body.
     */
    @PUT("tmb/account/change-email/{email}/jotmbe")
    Call<Void> changeEmailAccount(@Path("email") String email);

    /**
     * Carries neither body nor identifier. Only the fixed path distinguishes this from the other
     * account calls.
     */
    @DELETE("tmb/account/jotmbe")
    Call<Void> deleteUser();

    /**
     * Lists subscriptions without a Cache-Control argument.
     */
    @GET("jotmbe/clients/programa-subscripcio/v1/subscriptions")
    Call<List<UserSubscription>> getUserSubscriptions();

    /**
     * suscriptionCode is bound by its annotation name, so the path placeholder and the Java
     * parameter must keep that same spelling together.
     */
    @DELETE("jotmbe/clients/programa-subscripcio/v1/subscriptions/{suscriptionCode}")
    Call<Void> deleteSubscription(@Path("suscriptionCode") String suscriptionCode);

    /**
     * Shares its full URL, fixed query included, with deleteBillingData. Only the HTTP method
     * differs.
     */
    @GET("ecommerceresidents/v2/customer/billingData?equipmentCode=00996")
    Call<BillingData> getBillingData();

    /**
     * A DELETE without a body. The outcome is known only from the status code.
     */
    @DELETE("ecommerceresidents/v2/customer/billingData?equipmentCode=00996")
    Call<Void> deleteBillingData();

    /**
     * The argument is named userToken but fills {uuid]. Retrofit binds by the annotation value,
     * not by the parameter name.
     */
    @GET("programa-punts/levels/customers/{uuid}")
    Call<UserLevelResponse>
    getUserLevel(@Header("Cache-Control") String cache, @Path("uuid") String userToken);

    /**
     * Same binding as getUserLevel, with userToken filling the {uuid} segment, on the points path.
     */
    @GET("programa-punts/points/customers/{uuid}")
    Call<UserPointsResponse>
    getUserPoints(@Header("Cache-Control") String cache, @Path("uuid") String userToken);

    /**
     * Not tied to a customer, so only a cache directive is passed.
     */
    @GET("programa-punts/levels")
    Call<MasterLevelsResponse>
    getMasterLevels(@Header("Cache-Control") String cache);

    /**
     * maxResults is a primitive int and is always sent. The four String filters are dropped from
     * the query whenever they are null.
     */
    @GET("programa-punts/points/customers/{uuid}/history")
    Call<HistoryEventsResponse>
    getHistoryEvents(@Header("Cache-Control") String cache, @Path("uuid") String userToken,
                     @Query("pointsType") String pointsType, @Query("orderType") String orderType,
                     @Query("startDate") String startDate, @Query("endDate") String endDate, @Query("maxResults") int maxResults);

    //Tickets
    public static final String GET_ORDERS_URL = "ecommerceresidents/v2/sell-service/orders";
    /**
     * Interface fields are implicitly public static final. This value equals the prefix written
     * literally in getOrder, but changing it does not change that annotation.
     */
    public static final String GET_SINGLE_ORDER_URL = "ecommerceresidents/v2/sell-service/order";
    /**
     * Matches the path written literally in getVouchersTicket's annotation, which does not
     * reference this constant.
     */
    public static final String GET_VOUCHER_URL = "ecommerceresidents/v2/deliverables";

    /**
     * Both segments are caller-supplied. For example, ("evt", "abc") posts to
     * jotmbe/stats/evt/tmbapp/uuids/abc. The EmptyBody object is serialised by the converter so
     * that a body is present.
     */
    @POST("jotmbe/stats/{eventPathSegment}/tmbapp/uuids/{uuid}")
    Call<Void> registerEventDailyUse(@Path("eventPathSegment") String eventPathSegment,
                                     @Path("uuid") String uuid,
                                     @Body EmptyBody emptyBody);

    /**
     * Posts the error details for one order, with orderCode filling the path ahead of the trailing
     * slash, and parses a PaymentErrorResponse from the reply.
     */
    @POST("ecommerceresidents/v2/sell-service/order/{orderCode}/paymentFailure/")
    Call<PaymentErrorResponse> registerPaymentError(@Path("orderCode") String orderCode, @Body PaymentErrorRequest paymentErrorRequest);




}
