/*
 * Turns each screen's request into an asynchronous Retrofit call: every public method picks one of
 * five injected clients, passes its arguments through (sometimes adding a header, a fixed value or
 * a built filter), and enqueues the Call, so each method returns at once. The three
 * TMBApiInterface clients decide caching. The plain one is used for every add, remove, update,
 * delete and set call and for most ticket, payment and account reads. Endpoints that answer with a
 * BaseServerResponse envelope go through DataListener, so the caller's listener gets only the
 * inner data. The class keeps no state but the clients set in the constructor, so calls may be
 * made in any order.
 */
package com.belsanex.tmbmobile.api;

import android.text.TextUtils;
import com.belsanex.tmbmobile.model.BillingData;
import com.belsanex.tmbmobile.model.Bus;
import com.belsanex.tmbmobile.model.BusAlertData;
import com.belsanex.tmbmobile.model.BusRoute;
import com.belsanex.tmbmobile.model.BusSchedule;
import com.belsanex.tmbmobile.model.BusSpecialSchedule;
import com.belsanex.tmbmobile.model.BusStop;
import com.belsanex.tmbmobile.model.BusStopLine;
import com.belsanex.tmbmobile.model.BusStopSchedule;
import com.belsanex.tmbmobile.model.BusTransfer;
import com.belsanex.tmbmobile.model.CreditCard;
import com.belsanex.tmbmobile.model.Metro;
import com.belsanex.tmbmobile.model.MetroAlertData;
import com.belsanex.tmbmobile.model.MetroEntrance;
import com.belsanex.tmbmobile.model.MetroSchedule;
import com.belsanex.tmbmobile.model.MetroStation;
import com.belsanex.tmbmobile.model.MetroTransfer;
import com.belsanex.tmbmobile.model.NearBusStop;
import com.belsanex.tmbmobile.model.PlaceSubscription;
import com.belsanex.tmbmobile.model.RouteUpdateSubscription;
import com.belsanex.tmbmobile.model.Subscription;
import com.belsanex.tmbmobile.model.TransitSearchResult;
import com.belsanex.tmbmobile.model.User;
import com.belsanex.tmbmobile.model.UserAmbBiciSubscription;
import com.belsanex.tmbmobile.model.UserDalbeVan;
import com.belsanex.tmbmobile.model.UserSubscription;
import com.belsanex.tmbmobile.model.Zone;
import com.belsanex.tmbmobile.model.ZoneStop;
import com.belsanex.tmbmobile.model.api.AlertService;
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
import com.belsanex.tmbmobile.model.api.ServiceAlert;
import com.belsanex.tmbmobile.model.api.SplashAlert;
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
import com.belsanex.tmbmobile.model.api.portlet.JournalResponse;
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
import com.belsanex.tmbmobile.model.dalbevan.DalbeVanWusUser;
import com.belsanex.tmbmobile.model.dalbevan.DalbevanUserPairing;
import com.belsanex.tmbmobile.model.dalbevan.DocumentType;
import com.belsanex.tmbmobile.model.dalbevan.Prefix;
import com.belsanex.tmbmobile.model.dalbevan.SupportPin;
import com.belsanex.tmbmobile.model.dalbevan.SupportPinRequest;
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
import com.belsanex.tmbmobile.model.payment.PaymentData;
import com.belsanex.tmbmobile.model.response.FeatureCollectionResponse;
import java.util.List;
import okhttp3.ResponseBody;
import retrofit2.Call;
import com.belsanex.tmbmobile.model.api.ticket.PaymentErrorRequest;

/**
 * The app's calls to the TMB REST API: each method sends one TMBApiInterface (or portlet) request
 * and hands its result to the listener through ApiCallback. Cached reads go through the cache
 * clients, with the Cache-Control value from TMBCacheHelper (the user's own data through the user
 * cache, which Session empties; real-time waits and alerts for at most thirty seconds); "refresh"
 * asks for a fresh copy.
 */
public class TMBApi {

    /**
     * Client for requests that send no Cache-Control header from this class. It handles every
     * write, and the account, ticket, payment and device-pairing reads.
     */
    private final TMBApiInterface mApiInterface;
    /**
     * Client for shared network data (lines, stops, stations, catalog, technical parameters,
     * alerts). Its calls here always pass a Cache-Control header as an argument.
     */
    private final TMBApiInterface mApiInterfaceCache;
    /**
     * Client for data that belongs to the signed-in user (profile, communications, subscriptions,
     * points, dependents). Some of its read methods take a refresh flag to pick the header.
     */
    private final TMBApiInterface mApiInterfaceUserCache;
    /**
     * Client for the portlet journals: alerts, special bus schedules, the metro schedule and
     * ticket detail pages.
     */
    private final TMBApiPortletInterface mPortletInterface;
    /**
     * Second portlet client, used only by getDordeNex and getSplashAlert. It is null when the
     * four-argument constructor is used.
     */
    private final TMBApiPortletInterfaceWithEnvironment mPortletEnvironmentInterface;

    /**
     * Leaves the environment portlet client null. An instance built this way throws
     * NullPointerException from getDordeNex or getSplashAlert, so use the five-argument form
     * wherever those two are called.
     */
    public TMBApi(TMBApiInterface apiInterface, TMBApiInterface apiInterfaceCache,
                  TMBApiInterface apiInterfaceUserCache, TMBApiPortletInterface portletInterface) {
        this(apiInterface, apiInterfaceCache, apiInterfaceUserCache, portletInterface, null);
    }

    /**
     * Stores the clients without checks. A null client only fails when a method that uses it is
     * called, not here.
     */
    public TMBApi(TMBApiInterface apiInterface, TMBApiInterface apiInterfaceCache,
                  TMBApiInterface apiInterfaceUserCache, TMBApiPortletInterface portletInterface,
                  TMBApiPortletInterfaceWithEnvironment portletEnvironmentInterface) {
        mApiInterface = apiInterface;
        mApiInterfaceCache = apiInterfaceCache;
        mApiInterfaceUserCache = apiInterfaceUserCache;
        mPortletInterface = portletInterface;
        mPortletEnvironmentInterface = portletEnvironmentInterface;
    }

    /**
     * The subscription endpoints answer with a BaseServerResponse envelope. Wrapping the listener
     * in DataListener lets the caller receive the LineSubscriptionUpdateResponse itself, while
     * failures reach it unchanged.
     */
    public void addLineSubscription(String uuid, Subscription lineId, ApiListener<LineSubscriptionUpdateResponse> listener) {
        mApiInterface.addLineSubscription(uuid, lineId).enqueue(new ApiCallback<>(new DataListener<>(listener)));
    }

    public void addPlaceSubscription(String uuid, PlaceSubscription place, ApiListener<PlaceSubscriptionUpdateResponse> listener) {
        mApiInterface.addPlaceSubscription(uuid, place).enqueue(new ApiCallback<>(new DataListener<>(listener)));
    }

    public void addRouteSubscription(String uuid, RouteUpdateSubscription route, ApiListener<RouteSubscriptionUpdateResponse> listener) {
        mApiInterface.addRouteSubscription(uuid, route).enqueue(new ApiCallback<>(new DataListener<>(listener)));
    }

    public void addStopSubscription(String uuid, Subscription stopSubscription, ApiListener<StopSubscriptionUpdateResponse> listener) {
        mApiInterface.addStopSubscription(uuid, stopSubscription).enqueue(new ApiCallback<>(new DataListener<>(listener)));
    }

    /**
     * All seven identity values are sent exactly as given, with no trimming or date formatting, so
     * birthday must already be in the form the server expects. The plain ApiCallback hands the
     * UserRegistrationResponse body straight to the listener.
     */
    public void checkDalbeVanUser(String documentType, String documentNumber, String name, String lastName, String secondLastName, String birthday, boolean isPica, ApiListener<UserRegistrationResponse> listener) {
        mApiInterface.checkDalbeVanUser(documentType, documentNumber, name, lastName, secondLastName, birthday, isPica).enqueue(new ApiCallback<>(listener));
    }

    /**
     * Goes through the uncached client, so each call creates a new order on the server. Retrying
     * after a failure can therefore produce a second order.
     */
    public void createOrder(CreateOrderRequest createOrderRequest, ApiListener<TicketsOrder> listener) {
        mApiInterface.createOrder(createOrderRequest).enqueue(new ApiCallback<>(listener));
    }

    public void deleteBillingData(ApiListener<Void> listener) {
        mApiInterface.deleteBillingData().enqueue(new ApiCallback<>(listener));
    }

    /**
     * The card_code text is passed unchanged to the interface. The listener receives the
     * CreditCard object the server returns for the deletion.
     */
    public void deleteCreditCard(String card_code, ApiListener<CreditCard> listener) {
        mApiInterface.deleteCreditCard(card_code).enqueue(new ApiCallback<>(listener));
    }

    public void deleteDalbeVanAccount(ApiListener<Void> listener) {
        mApiInterface.deleteDalbeVanAccount().enqueue(new ApiCallback<>(listener));
    }

    /**
     * The token is wrapped in a DeleteGCMTokenRequest body rather than sent as a path or query
     * value. This matches insertFCMToken, which builds the body the same way.
     */
    public void deleteFCMToken(String token, ApiListener<Void> listener) {
        mApiInterface.deleteFCMToken(new DeleteGCMTokenRequest(token)).enqueue(new ApiCallback<>(listener));
    }

    public void deleteSubscription(String suscriptionCode, ApiListener<Void> listener) {
        mApiInterface.deleteSubscription(suscriptionCode).enqueue(new ApiCallback<>(listener));
    }

    /**
     * Returns the raw ResponseBody, so the listener gets the document bytes unparsed and must read
     * or close the body itself.
     */
    public void downloadInvoiceDocument(String invoice_code, ApiListener<ResponseBody> listener) {
        mApiInterface.downloadInvoiceDocument(invoice_code).enqueue(new ApiCallback<>(listener));
    }

    public void editAdditionalCustomerInfo(UserEditAdditionalInfoRequest request, ApiListener<Void> listener) {
        mApiInterface.editAdditionalCustomerInfo(request).enqueue(new ApiCallback<>(listener));
    }

    public void editAdditionalDependentsCustomerInfo(String id, UserEditAdditionalInfoRequest request, ApiListener<Void> listener) {
        mApiInterface.editAdditionalDependentsCustomerInfo(id, request).enqueue(new ApiCallback<>(listener));
    }

    public void getAmbBiciUserSubscriptions(ApiListener<List<UserAmbBiciSubscription>> listener) {
        mApiInterface.getAmbBiciUserSubscriptions().enqueue(new ApiCallback<>(listener));
    }

    public void getAuthorized(ApiListener<List<UserAuthorized>> listener) {
        mApiInterface.getAuthorized().enqueue(new ApiCallback<>(listener));
    }

    public void getBillingData(ApiListener<BillingData> listener) {
        mApiInterface.getBillingData().enqueue(new ApiCallback<>(listener));
    }

    /**
     * Here the cache header is the first argument and the stop code the second.
     * getBusOnDemandZoneStops below takes them in the opposite order, so keep each call matched to
     * its interface signature.
     */
    public void getBusLinesForStop(int stopCode, ApiListener<FeatureCollectionResponse<BusStopLine>> listener) {
        mApiInterfaceCache.getBusLinesForStop(TMBCacheHelper.getFifteenMinutesCacheHeader(), stopCode).enqueue(new ApiCallback<>(listener));
    }

    public void getBusOnDemandZoneStops(String lineCode, ApiListener<FeatureCollectionResponse<ZoneStop>> listener) {
        mApiInterfaceCache.getBusOnDemandZoneStops(lineCode, TMBCacheHelper.getFifteenMinutesCacheHeader()).enqueue(new ApiCallback<>(listener));
    }

    public void getBusOnDemandZones(ApiListener<FeatureCollectionResponse<Zone>> listener) {
        mApiInterfaceCache.getBusOnDemandZones(TMBCacheHelper.getFifteenMinutesCacheHeader()).enqueue(new ApiCallback<>(listener));
    }

    public void getBusResume(ApiListener<FeatureCollectionResponse<Bus>> listener) {
        mApiInterfaceCache.getBusResume(TMBCacheHelper.getFifteenMinutesCacheHeader()).enqueue(new ApiCallback<>(listener));
    }

    public void getBusRoutes(int lineId, ApiListener<FeatureCollectionResponse<BusRoute>> listener) {
        mApiInterfaceCache.getBusRoutes(TMBCacheHelper.getFifteenMinutesCacheHeader(), lineId).enqueue(new ApiCallback<>(listener));
    }

    public void getBusSchedule(int lineId, ApiListener<FeatureCollectionResponse<BusSchedule>> listener) {
        mApiInterfaceCache.getBusSchedule(TMBCacheHelper.getFifteenMinutesCacheHeader(), lineId).enqueue(new ApiCallback<>(listener));
    }

    public void getBusSchedulesForStop(int stopCode, ApiListener<FeatureCollectionResponse<BusStopSchedule>> listener) {
        mApiInterfaceCache.getBusSchedulesForStop(TMBCacheHelper.getFifteenMinutesCacheHeader(), stopCode).enqueue(new ApiCallback<>(listener));
    }

    public void getBusStops(int lineId, ApiListener<FeatureCollectionResponse<BusStop>> listener) {
        mApiInterfaceCache.getBusStops(TMBCacheHelper.getFifteenMinutesCacheHeader(), lineId).enqueue(new ApiCallback<>(listener));
    }

    public void getBusTransfers(int lineId, ApiListener<FeatureCollectionResponse<BusTransfer>> listener) {
        mApiInterfaceCache.getBusTransfers(TMBCacheHelper.getFifteenMinutesCacheHeader(), lineId).enqueue(new ApiCallback<>(listener));
    }

    public void getBusTransfersForStop(int stopCode, ApiListener<FeatureCollectionResponse<BusTransfer>> listener) {
        mApiInterfaceCache.getBusTransfersForStop(TMBCacheHelper.getFifteenMinutesCacheHeader(), stopCode).enqueue(new ApiCallback<>(listener));
    }

    /**
     * Fetched through the uncached client, so every call goes to the network.
     * getTechnicalParametersVersion instead goes through the cache client.
     */
    public void getBusinessParametersVersions(ApiListener<List<BusinessParametersVersions>> listener) {
        mApiInterface.getBusinessParametersVersions().enqueue(new ApiCallback<>(listener));
    }

    /**
     * refresh true sends REFRESH_CACHE_HEADER. false sends the fifteen-minutes header from
     * TMBCacheHelper, so a copy still stored in the user cache may answer.
     */
    public void getCommunications(boolean refresh, ApiListener<ChannelNotificationsModel> listener) {
        mApiInterfaceUserCache.getCommunications(refresh ? TMBCacheHelper.REFRESH_CACHE_HEADER : TMBCacheHelper.getFifteenMinutesCacheHeader()).enqueue(new ApiCallback<>(listener));
    }

    public void getCreditCards(ApiListener<List<CreditCard>> listener) {
        mApiInterface.getCreditCards().enqueue(new ApiCallback<>(listener));
    }

    /**
     * Has no refresh flag, so the request always carries the fifteen-minutes header. A record
     * changed on the server can be served from the user cache until that entry expires.
     */
    public void getDependentUserDalbeVan(String userId, ApiListener<UserDalbeVan> listener) {
        mApiInterfaceUserCache.getDependentUserDalbeVan(userId, TMBCacheHelper.getFifteenMinutesCacheHeader()).enqueue(new ApiCallback<>(listener));
    }

    public void getDependents(ApiListener<List<UserAuthorized>> listener) {
        mApiInterface.getDependents().enqueue(new ApiCallback<>(listener));
    }

    public void getDocumentTypes(ApiListener<List<DocumentType>> listener) {
        mApiInterface.getDocumentTypes().enqueue(new ApiCallback<>(listener));
    }

    /**
     * Every filter value, including the date range and maxResults, is passed as given. The cache
     * therefore stores a separate answer for each combination of arguments only if they form part
     * of the request.
     */
    public void getHistoryEvents(String userToken, String pointsType, String orderType, String startDate, String endDate, int maxResults, ApiListener<HistoryEventsResponse> listener) {
        mApiInterfaceUserCache.getHistoryEvents(TMBCacheHelper.getFifteenMinutesCacheHeader(), userToken, pointsType, orderType, startDate, endDate, maxResults).enqueue(new ApiCallback<>(listener));
    }

    public void getInvoices(String order_code, ApiListener<List<TicketsInvoice>> listener) {
        mApiInterface.getInvoices(order_code).enqueue(new ApiCallback<>(listener));
    }

    public void getLastOrder(ApiListener<TicketsOrder> listener) {
        mApiInterface.getLastOrder().enqueue(new ApiCallback<>(listener));
    }

    /**
     * Combines the refresh choice with DataListener. The caller passes a boolean and receives a
     * LinesSubscriptionResponse, not the envelope.
     */
    public void getLinesSubscription(boolean refresh, String uuid, ApiListener<LinesSubscriptionResponse> listener) {
        mApiInterfaceUserCache.getLinesSubscription(refresh ? TMBCacheHelper.REFRESH_CACHE_HEADER : TMBCacheHelper.getFifteenMinutesCacheHeader(), uuid).enqueue(new ApiCallback<>(new DataListener<>(listener)));
    }

    public void getMasterLevels(ApiListener<MasterLevelsResponse> listener) {
        mApiInterfaceCache.getMasterLevels(TMBCacheHelper.getFifteenMinutesCacheHeader()).enqueue(new ApiCallback<>(listener));
    }

    /**
     * Read without caching, so the historic list for the serial number and dates is always fetched
     * fresh. locale is passed as a LocaleHistoricRequest object, not as a text value.
     */
    public void getMediumHistoric(LocaleHistoricRequest locale, String serialNumber, String dateBegin, String dateEnd, String agencyCode, ApiListener<List<MediumHistoricItem>> listener) {
        mApiInterface.getMediumHistoric(locale, serialNumber, dateBegin, dateEnd, agencyCode).enqueue(new ApiCallback<>(listener));
    }

    public void getMetroStations(int lineId, ApiListener<FeatureCollectionResponse<MetroStation>> listener) {
        mApiInterfaceCache.getMetroStations(TMBCacheHelper.getFifteenMinutesCacheHeader(), lineId).enqueue(new ApiCallback<>(listener));
    }

    public void getMetroTransfers(int lineId, ApiListener<FeatureCollectionResponse<MetroTransfer>> listener) {
        mApiInterfaceCache.getMetroTransfers(TMBCacheHelper.getFifteenMinutesCacheHeader(), lineId).enqueue(new ApiCallback<>(listener));
    }

    public void getNearStops(double latitude, double longitude, int radius, ApiListener<FeatureCollectionResponse<NearBusStop>> listener) {
        mApiInterfaceCache.getNearStops(TMBCacheHelper.getFifteenMinutesCacheHeader(), latitude, longitude, radius).enqueue(new ApiCallback<>(listener));
    }

    public void getOrder(String code, ApiListener<TicketsOrder> listener) {
        mApiInterface.getOrder(code).enqueue(new ApiCallback<>(listener));
    }

    /**
     * start is passed unchanged as the page offset. getOrders below also takes a start value but
     * calls getVouchersTicket and returns a VoucherTicketResponse instead.
     */
    public void getOrdersPagination(int start, ApiListener<TicketOrderPaginationResponse> listener) {
        mApiInterface.getOrdersPagination(start).enqueue(new ApiCallback<>(listener));
    }

    /**
     * The catalog version is an argument, so callers fetch the version first
     * (getTechnicalParametersVersion or getBusinessParametersVersions) and then ask for the
     * matching catalog.
     */
    public void getParentVariantsCatalog(String version, ApiListener<ProductParentVariantsResponse> listener) {
        mApiInterfaceCache.getParentVariantsCatalog(TMBCacheHelper.getFifteenMinutesCacheHeader(), version).enqueue(new ApiCallback<>(listener));
    }

    public void getPersonalIdentifications(String productCode, ApiListener<List<PersonalIdentification>> listener) {
        mApiInterface.getPersonalIdentifications(productCode).enqueue(new ApiCallback<>(listener));
    }

    /**
     * Same pattern as getLinesSubscription: refresh picks the header, and DataListener unwraps the
     * PlaceSubscriptionResponse.
     */
    public void getPlacesSubscription(boolean refresh, String uuid, ApiListener<PlaceSubscriptionResponse> listener) {
        mApiInterfaceUserCache.getPlacesSubscription(refresh ? TMBCacheHelper.REFRESH_CACHE_HEADER : TMBCacheHelper.getFifteenMinutesCacheHeader(), uuid).enqueue(new ApiCallback<>(new DataListener<>(listener)));
    }

    public void getPrefixes(ApiListener<List<Prefix>> listener) {
        mApiInterface.getPrefixes().enqueue(new ApiCallback<>(listener));
    }

    public void getProductsCatalog(String version, ApiListener<List<CatalogProduct>> listener) {
        mApiInterfaceCache.getProductsCatalog(TMBCacheHelper.getFifteenMinutesCacheHeader(), version).enqueue(new ApiCallback<>(listener));
    }

    public void getRoutesSubscription(boolean refresh, String uuid, ApiListener<RouteSubscriptionResponse> listener) {
        mApiInterfaceUserCache.getRoutesSubscription(refresh ? TMBCacheHelper.REFRESH_CACHE_HEADER : TMBCacheHelper.getFifteenMinutesCacheHeader(), uuid).enqueue(new ApiCallback<>(new DataListener<>(listener)));
    }

    public void getStatusSalesChannel(ApiListener<StatusSalesChannelResponse> listener) {
        mApiInterface.getStatusSalesChannel().enqueue(new ApiCallback<>(listener));
    }

    public void getStopsSubscription(boolean refresh, String uuid, ApiListener<StopsSubscriptionResponse> listener) {
        mApiInterfaceUserCache.getStopsSubscription(refresh ? TMBCacheHelper.REFRESH_CACHE_HEADER : TMBCacheHelper.getFifteenMinutesCacheHeader(), uuid).enqueue(new ApiCallback<>(new DataListener<>(listener)));
    }

    public void getSupportOwner(String id, ApiListener<UserDalbeVan> listener) {
        mApiInterface.getSupportOwner(id).enqueue(new ApiCallback<>(listener));
    }

    public void getSupportPin(String id, ApiListener<SupportPin> listener) {
        mApiInterface.getSupportPin(id).enqueue(new ApiCallback<>(listener));
    }

    /**
     * mediumId is a boxed Long and is handed on unchanged, so a null value reaches the interface
     * call.
     */
    public void getSupportsPendingRegularizations(Long mediumId, ApiListener<List<SupportPendingRequest>> listener) {
        mApiInterface.getSupportsPendingRegularizations(mediumId).enqueue(new ApiCallback<>(listener));
    }

    public void getSupportsPendingRequest(ApiListener<List<SupportPendingRequest>> listener) {
        mApiInterface.getSupportsPendingRequest().enqueue(new ApiCallback<>(listener));
    }

    /**
     * versionCode selects which parameter set is read. Calls with different codes are separate
     * requests through the cache client.
     */
    public void getTechnicalParameters(String versionCode, ApiListener<List<TechnicalParameter>> listener) {
        mApiInterfaceCache.getTechnicalParameters(TMBCacheHelper.getFifteenMinutesCacheHeader(), versionCode).enqueue(new ApiCallback<>(listener));
    }

    public void getTechnicalParametersVersion(ApiListener<BusinessParametersVersions> listener) {
        mApiInterfaceCache.getTechnicalParametersVersion(TMBCacheHelper.getFifteenMinutesCacheHeader()).enqueue(new ApiCallback<>(listener));
    }

    public void getTokenizedCreditCards(ApiListener<List<CreditCard>> listener) {
        mApiInterface.getTokenizedCreditCards().enqueue(new ApiCallback<>(listener));
    }

    /**
     * The refresh flag lets a caller force a new copy after a change; the same choice appears in
     * the four subscription reads and getCommunications.
     */
    public void getUser(boolean refresh, ApiListener<User> listener) {
        mApiInterfaceUserCache.getUser(refresh ? TMBCacheHelper.REFRESH_CACHE_HEADER : TMBCacheHelper.getFifteenMinutesCacheHeader()).enqueue(new ApiCallback<>(listener));
    }

    /**
     * Unlike getUser, this read has no refresh flag and always sends the fifteen-minutes header.
     */
    public void getUserDalbeVan(ApiListener<UserDalbeVan> listener) {
        mApiInterfaceUserCache.getUserDalbeVan(TMBCacheHelper.getFifteenMinutesCacheHeader()).enqueue(new ApiCallback<>(listener));
    }

    /**
     * Level and points (see getUserPoints) both take the user token as an argument and go through
     * the user cache, never the shared cache.
     */
    public void getUserLevel(String userToken, ApiListener<UserLevelResponse> listener) {
        mApiInterfaceUserCache.getUserLevel(TMBCacheHelper.getFifteenMinutesCacheHeader(), userToken).enqueue(new ApiCallback<>(listener));
    }

    public void getUserPairing(ApiListener<DalbevanUserPairing> listener) {
        mApiInterface.getUserPairing().enqueue(new ApiCallback<>(listener));
    }

    public void getUserPoints(String userToken, ApiListener<UserPointsResponse> listener) {
        mApiInterfaceUserCache.getUserPoints(TMBCacheHelper.getFifteenMinutesCacheHeader(), userToken).enqueue(new ApiCallback<>(listener));
    }

    public void getUserSubscriptions(ApiListener<List<UserSubscription>> listener) {
        mApiInterface.getUserSubscriptions().enqueue(new ApiCallback<>(listener));
    }

    public void getUserWusSuscriptionInfo(ApiListener<DalbeVanWusUser> listener) {
        mApiInterface.getUserWusSuscriptionInfo().enqueue(new ApiCallback<>(listener));
    }

    /**
     * stops is one text value passed unchanged, so the caller builds any list of stops into it.
     * The header comes from getThirtySecondsCacheHeader, and DataListener unwraps the IBusResponse
     * from its envelope.
     */
    public void getWaitingTimesForStops(String stops, ApiListener<IBusResponse> listener) {
        mApiInterfaceCache.getWaitingTimesForStops(TMBCacheHelper.getThirtySecondsCacheHeader(), stops).enqueue(new ApiCallback<>(new DataListener<>(listener)));
    }

    /**
     * Read through the plain client, so each call asks the server for the current status of the
     * given operation id.
     */
    public void getWusOperationStatus(String operationId, ApiListener<WusPendingOperationResponse> listener) {
        mApiInterface.getWusOperationStatus(operationId).enqueue(new ApiCallback<>(listener));
    }

    public void getWusSubscriptionProductCode(ApiListener<WusSubscriptionProductCodeResponse> listener) {
        mApiInterface.getWusSubscriptionProductCode().enqueue(new ApiCallback<>(listener));
    }

    public void getWusVersion(ApiListener<WusVersion> listener) {
        mApiInterface.getWusVersion().enqueue(new ApiCallback<>(listener));
    }

    public void giveupVerifyByMail(ApiListener<Void> listener) {
        mApiInterface.giveupVerifyByMail().enqueue(new ApiCallback<>(listener));
    }

    /**
     * Takes the same seven values as checkDalbeVanUser and sends them to linkDalbeVanUser.
     */
    public void linkDalbeVanUser(String documentType, String documentNumber, String name, String lastName, String secondLastName, String birthday, boolean isPica, ApiListener<UserRegistrationResponse> listener) {
        mApiInterface.linkDalbeVanUser(documentType, documentNumber, name, lastName, secondLastName, birthday, isPica).enqueue(new ApiCallback<>(listener));
    }

    /**
     * The endpoint takes a request body, so an empty EmptyBody object is sent with the path
     * segment and uuid.
     */
    public void registerEventDailyUse(String eventPathSegment, String uuid, ApiListener<Void> listener) {
        mApiInterface.registerEventDailyUse(eventPathSegment, uuid, new EmptyBody()).enqueue(new ApiCallback<>(listener));
    }

    public void registerRemoteLog(DalbeVanRemoteLog remoteLog, ApiListener<Void> listener) {
        mApiInterface.registerRemoteLog(remoteLog).enqueue(new ApiCallback<>(listener));
    }

    /**
     * Line and stop removals take an int id, while place and route removals take a long, matching
     * the interface parameter types.
     */
    public void removeLineSubscription(String uuid, int subscriptionId, ApiListener<LineSubscriptionUpdateResponse> listener) {
        mApiInterface.removeLineSubscription(uuid, subscriptionId).enqueue(new ApiCallback<>(new DataListener<>(listener)));
    }

    public void removePlaceSubscription(String uuid, long subscriptionId, ApiListener<PlaceSubscriptionUpdateResponse> listener) {
        mApiInterface.removePlaceSubscription(uuid, subscriptionId).enqueue(new ApiCallback<>(new DataListener<>(listener)));
    }

    public void removeRouteSubscription(String uuid, long subscriptionId, ApiListener<RouteSubscriptionUpdateResponse> listener) {
        mApiInterface.removeRouteSubscription(uuid, subscriptionId).enqueue(new ApiCallback<>(new DataListener<>(listener)));
    }

    public void removeStopSubscription(String uuid, int subscriptionId, ApiListener<StopSubscriptionUpdateResponse> listener) {
        mApiInterface.removeStopSubscription(uuid, subscriptionId).enqueue(new ApiCallback<>(new DataListener<>(listener)));
    }

    /**
     * setAdultCostumer and setAdultCostumerWithPica below take the same UserRegistrationRequest
     * type and give the same AdultCostumerRequestResponse.
     */
    public void requestDataUpdate(UserRegistrationRequest request, ApiListener<AdultCostumerRequestResponse> listener) {
        mApiInterface.requestDataUpdate(request).enqueue(new ApiCallback<>(listener));
    }

    /**
     * Sends the invoice object as the body together with the order code. The listener receives the
     * updated list of invoices for that order.
     */
    public void requestInvoice(TicketsInvoice invoice, String order_code, ApiListener<List<TicketsInvoice>> listener) {
        mApiInterface.requestInvoice(invoice, order_code).enqueue(new ApiCallback<>(listener));
    }

    public void resendSupportPin(String id, SupportPinRequest request, ApiListener<Void> listener) {
        mApiInterface.resendSupportPin(id, request).enqueue(new ApiCallback<>(listener));
    }

    /**
     * Latitude, longitude and distance are sent unrounded, so two nearby positions make distinct
     * requests and rarely share a cached answer.
     */
    public void searchItemsNearLocation(double latitude, double longitude, int distance, ApiListener<FeatureCollectionResponse<TransitSearchResult>> listener) {
        mApiInterfaceCache.searchItemsNearLocation(TMBCacheHelper.getFifteenMinutesCacheHeader(), latitude, longitude, distance).enqueue(new ApiCallback<>(listener));
    }

    public void sendDriverNotification(DriverNotificationRequest notification, ApiListener<Void> listener) {
        mApiInterface.sendDriverNotification(notification).enqueue(new ApiCallback<>(listener));
    }

    public void setAdultCostumer(UserRegistrationRequest user, ApiListener<AdultCostumerRequestResponse> listener) {
        mApiInterface.setAdultCostumer(user).enqueue(new ApiCallback<>(listener));
    }

    public void setAdultCostumerWithPica(UserRegistrationRequest user, ApiListener<AdultCostumerRequestResponse> listener) {
        mApiInterface.setAdultCostumerWithPica(user).enqueue(new ApiCallback<>(listener));
    }

    /**
     * The listener gets a WusPairingResponse. If an operation id comes back with it,
     * getWusOperationStatus can follow it.
     */
    public void setWusPairing(Wus wus, ApiListener<WusPairingResponse> listener) {
        mApiInterface.setWusPairing(wus).enqueue(new ApiCallback<>(listener));
    }

    public void unlinkDalbeVanAccount(ApiListener<Void> listener) {
        mApiInterface.unlinkDalbeVanAccount().enqueue(new ApiCallback<>(listener));
    }

    /**
     * Of the four unpair calls, this one and unpairWusFromUser return a WusUnpairResponse;
     * unpairWusForced and unpairWusPush return no body.
     */
    public void unpairWus(WusUnpairRequest request, ApiListener<WusUnpairResponse> listener) {
        mApiInterface.unpairWus(request).enqueue(new ApiCallback<>(listener));
    }

    public void unpairWusForced(WusUnpairRequest request, ApiListener<Void> listener) {
        mApiInterface.unpairWusForced(request).enqueue(new ApiCallback<>(listener));
    }

    public void unpairWusFromUser(WusUnpairfromUserRequest request, ApiListener<WusUnpairResponse> listener) {
        mApiInterface.unpairWusFromUser(request).enqueue(new ApiCallback<>(listener));
    }

    public void unpairWusPush(WusUnpairRequest request, ApiListener<Void> listener) {
        mApiInterface.unpairWusPush(request).enqueue(new ApiCallback<>(listener));
    }

    /**
     * Written through the plain client. A later getCommunications(false) may be answered from the
     * user cache, so pass true to read what the server now holds.
     */
    public void updateCommunications(ChannelNotificationsModel channelNotifications, ApiListener<ChannelNotificationsModel> listener) {
        mApiInterface.updateCommunications(channelNotifications).enqueue(new ApiCallback<>(listener));
    }

    /**
     * As with updateCommunications, follow with getUser(true) when the screen must show the stored
     * result.
     */
    public void updateUser(User user, ApiListener<User> listener) {
        mApiInterface.updateUser(user).enqueue(new ApiCallback<>(listener));
    }

    /**
     * Both codes are passed as text, so the bus number keeps any leading zeros.
     */
    public void validateDigitalVoucher(String electronicTicketCode, String busNumber, ApiListener<DigitalVoucherData> listener) {
        mApiInterface.validateDigitalVoucher(electronicTicketCode, busNumber).enqueue(new ApiCallback<>(listener));
    }

    public void verifyByMailResend(ApiListener<Void> listener) {
        mApiInterface.verifyByMailResend().enqueue(new ApiCallback<>(listener));
    }

    public void verifyUserByEmail(ApiListener<Void> listener) {
        mApiInterface.verifyUserByEmail().enqueue(new ApiCallback<>(listener));
    }

    // Calls whose TMBApiInterface endpoint takes a filter, a fixed extra value or another name.

    public void getBusLines(List<String> lineCodes, ApiListener<FeatureCollectionResponse<Bus>> listener) {
        // Builds the filter with inFilter. For example, ["L3","V15"] gives NOM_LINIA IN
        // ('L3','V15'). A null list throws NullPointerException before any request is made.
        mApiInterfaceCache.getBusLinesWithFilter(TMBCacheHelper.getFifteenMinutesCacheHeader(), inFilter("NOM_LINIA", lineCodes)).enqueue(new ApiCallback<>(listener));
    }

    public void getBusLinesFromFavorites(List<String> lineCodes, ApiListener<FeatureCollectionResponse<Bus>> listener) {
        // Sends exactly the same request as getBusLines, so the two share one cached answer for
        // the same list.
        mApiInterfaceCache.getBusLinesWithFilter(TMBCacheHelper.getFifteenMinutesCacheHeader(), inFilter("NOM_LINIA", lineCodes)).enqueue(new ApiCallback<>(listener));
    }

    public void getBusLinesForStops(String stopCodes, ApiListener<FeatureCollectionResponse<BusStopLine>> listener) {
        // stopCodes goes into the filter unquoted and unchanged, so the caller must supply a
        // comma-separated list. For example, "123,456" gives CODI_PARADA IN (123,456).
        mApiInterfaceCache.getBusLinesForStopsWithFilter(TMBCacheHelper.getFifteenMinutesCacheHeader(), "CODI_PARADA IN (" + stopCodes + ")").enqueue(new ApiCallback<>(listener));
    }

    public void getBusStopsInfo(String stopCodes, ApiListener<FeatureCollectionResponse<BusStop>> listener) {
        // Same filter text as getBusLinesForStops, sent to the stops endpoint.
        mApiInterfaceCache.getBusStopsWithFilter(TMBCacheHelper.getFifteenMinutesCacheHeader(), "CODI_PARADA IN (" + stopCodes + ")").enqueue(new ApiCallback<>(listener));
    }

    public void getMetroLines(List<String> lineCodes, ApiListener<FeatureCollectionResponse<Metro>> listener) {
        // Uses inFilter with the same field name as the bus line filters, but sends it to the
        // metro lines endpoint.
        mApiInterfaceCache.getMetroLinesWithFilter(TMBCacheHelper.getFifteenMinutesCacheHeader(), inFilter("NOM_LINIA", lineCodes)).enqueue(new ApiCallback<>(listener));
    }

    /**
     * Every metro line: the filter is left out.
     */
    public void getMetroResume(ApiListener<FeatureCollectionResponse<Metro>> listener) {
        mApiInterfaceCache.getMetroLinesWithFilter(TMBCacheHelper.getFifteenMinutesCacheHeader(), null).enqueue(new ApiCallback<>(listener));
    }

    public void getMetroStationsInfo(String stationCodes, ApiListener<FeatureCollectionResponse<MetroStation>> listener) {
        // stationCodes is joined into the filter as given, like the stop code lists above.
        mApiInterfaceCache.getMetroStationsWithFilter(TMBCacheHelper.getFifteenMinutesCacheHeader(), "CODI_ESTACIO IN (" + stationCodes + ")").enqueue(new ApiCallback<>(listener));
    }

    public void getMetroStationEntrace(int stationCode, ApiListener<FeatureCollectionResponse<MetroEntrance>> listener) {
        // Filters entrances by one station code. getMetroStationGroupEntrances uses the same
        // endpoint with the group code field instead.
        mApiInterfaceCache.getMetroStationEntrancesWithFilter(TMBCacheHelper.getFifteenMinutesCacheHeader(), "CODI_ESTACIO=" + stationCode).enqueue(new ApiCallback<>(listener));
    }

    public void getMetroStationGroupEntrances(int stationGroupCode, ApiListener<FeatureCollectionResponse<MetroEntrance>> listener) {
        // For example, a group code of 5 sends the filter CODI_GRUP_ESTACIO=5.
        mApiInterfaceCache.getMetroStationEntrancesWithFilter(TMBCacheHelper.getFifteenMinutesCacheHeader(), "CODI_GRUP_ESTACIO=" + stationGroupCode).enqueue(new ApiCallback<>(listener));
    }

    public void getMetroStationTransfers(int lineId, int stationId, ApiListener<FeatureCollectionResponse<MetroTransfer>> listener) {
        // lineId travels as its own argument, while stationId is written into the filter text.
        mApiInterfaceCache.getMetroStationTransfersWithFilter(TMBCacheHelper.getFifteenMinutesCacheHeader(), lineId, "CODI_ESTACIO=" + stationId).enqueue(new ApiCallback<>(listener));
    }

    public void getStationCoordinates(String stationId, ApiListener<FeatureCollectionResponse<SuggestLocationStopResponse>> listener) {
        // The id is parsed before the request is built. A null or non-numeric stationId throws
        // NumberFormatException to the caller, and the listener is never called.
        mApiInterfaceCache.getSuggestLocationStation(TMBCacheHelper.getFifteenMinutesCacheHeader(), Integer.parseInt(stationId)).enqueue(new ApiCallback<>(listener));
    }

    public void getStopCoordinates(String stopId, ApiListener<FeatureCollectionResponse<SuggestLocationStopResponse>> listener) {
        // Same parsing rule as getStationCoordinates: the stopId text must be a plain integer.
        mApiInterfaceCache.getSuggestLocationStop(TMBCacheHelper.getFifteenMinutesCacheHeader(), Integer.parseInt(stopId)).enqueue(new ApiCallback<>(listener));
    }

    public void searchSuggestTransportByQuery(String query, ApiListener<SuggestTransport[]> listener) {
        // The query is passed unchanged, so each distinct text is a separate cached request. The
        // listener receives an array, not a List.
        mApiInterfaceCache.getSuggestTransportByQuery(TMBCacheHelper.getFifteenMinutesCacheHeader(), query).enqueue(new ApiCallback<>(listener));
    }

    public void getBeaconPrevisions(int lineId, int stopId, int predictions, ApiListener<BaseServerResponse<PredictionByStopData>> listener) {
        // The public method takes lineId before stopId, but the interface call receives stopId
        // first, so the swap here is what keeps the two in their right places.
        mApiInterface.getPrevisions(stopId, lineId, predictions).enqueue(new ApiCallback<>(listener));
    }

    public void getBusAlerts(ApiListener<BaseServerResponse<BusAlertData>> listener) {
        // Bus and metro alerts both use the thirty-seconds header from TMBCacheHelper. The
        // listener gets the whole BaseServerResponse because no DataListener is used here.
        mApiInterfaceCache.getBusAlterations(TMBCacheHelper.getThirtySecondsCacheHeader()).enqueue(new ApiCallback<>(listener));
    }

    public void getMetroAlerts(ApiListener<BaseServerResponse<MetroAlertData>> listener) {
        mApiInterfaceCache.getMetroAlterations(TMBCacheHelper.getThirtySecondsCacheHeader()).enqueue(new ApiCallback<>(listener));
    }

    public void getBonusTickets(ApiListener<List<AuthorizedActiveProduct>> listener) {
        // Reads the getBonusVoucher endpoint under a different public name.
        mApiInterface.getBonusVoucher().enqueue(new ApiCallback<>(listener));
    }

    public void getOrders(int start, ApiListener<VoucherTicketResponse> listener) {
        // Shares the start offset idea with getOrdersPagination but reads vouchers and returns a
        // VoucherTicketResponse.
        mApiInterface.getVouchersTicket(start).enqueue(new ApiCallback<>(listener));
    }

    /**
     * The request is always made for the mobile light box.
     */
    public void getPaymentData(String orderCode, String language, Boolean saveCard, String selectedCard, ApiListener<PaymentData> listener) {
        // saveCard is a boxed Boolean and is passed on as is, so null reaches the interface. The
        // fourth argument is always Boolean.TRUE.
        mApiInterface.getPaymentData(orderCode, language, saveCard, Boolean.TRUE, selectedCard).enqueue(new ApiCallback<>(listener));
    }

    public void getPlanRoute(String fromPlace, String toPlace, String date, String time, boolean arriveBy, String mode,
                             int maxWalkDistance, int maxTransfers, ApiListener<PlanResponse> listener) {
        // The eighth interface argument is always true, and the other values come from the caller
        // unchanged.
        mApiInterface.getPlanRoute(fromPlace, toPlace, date, time, arriveBy, mode, maxWalkDistance, true, maxTransfers)
                .enqueue(new ApiCallback<>(listener));
    }

    public void existDalbeVanCompleteInvoice(String orderCode, ApiListener<Boolean> listener) {
        mApiInterface.existDalbeVanCompleteInvoice(orderCode, orderCode).enqueue(new ApiCallback<>(listener));
    }

    public void insertFCMToken(String token, String language) {
        // Passes null as the listener, so the caller gets no result or error from this request.
        mApiInterface.insertFCMToken(new InsertGCMTokenRequest(token, language)).enqueue(new ApiCallback<Void>(null));
    }

    public void registerPaymentError(String orderCode, String errorCode, String errorMessage, ApiListener<PaymentErrorResponse> listener) {
        // The error code and message are packed into a PaymentErrorRequest body, while the order
        // code travels as its own argument.
        mApiInterface.registerPaymentError(orderCode, new PaymentErrorRequest(errorCode, errorMessage)).enqueue(new ApiCallback<>(listener));
    }

    public void updateLineSubscription(String uuid, Subscription subscription, ApiListener<LineSubscriptionUpdateResponse> listener) {
        // subscription must be non-null. Its getId() value is sent as the id argument, and the
        // whole object is sent as the body.
        mApiInterface.updateLineSubscription(uuid, subscription.getId(), subscription).enqueue(new ApiCallback<>(new DataListener<>(listener)));
    }

    public void updateStopSubscription(String uuid, Subscription subscription, ApiListener<StopSubscriptionUpdateResponse> listener) {
        // Same rule as updateLineSubscription; DataListener unwraps the
        // StopSubscriptionUpdateResponse.
        mApiInterface.updateStopSubscription(uuid, subscription.getId(), subscription).enqueue(new ApiCallback<>(new DataListener<>(listener)));
    }

    // Portlet journals

    public void getAlertsService(String languageId, ApiListener<AlertService[]> listener) {
        // No cache header is passed, unlike the other portlet reads below.
        mPortletInterface.getAlertsIncidence(languageId).enqueue(new ApiCallback<>(listener));
    }

    public void getBusSpecialSchedule(String languageId, String lineCode, ApiListener<BusSpecialSchedule> listener) {
        // The fifteen-minutes header applies to each pair of language and line code.
        mPortletInterface.getBusSpecialSchedule(TMBCacheHelper.getFifteenMinutesCacheHeader(), languageId, lineCode).enqueue(new ApiCallback<>(listener));
    }

    public void getMetroSchedule(String languageId, ApiListener<List<MetroSchedule>> listener) {
        // Uses getEndOfDayCacheHeader, the only call in this class with that header.
        mPortletInterface.getMetroSchedule(TMBCacheHelper.getEndOfDayCacheHeader(), languageId).enqueue(new ApiCallback<>(listener));
    }

    public void getTicketDetailWeb(String localeCode, String ticketCode, ApiListener<List<JournalResponse>> listener) {
        // The locale and ticket code are passed as given, and no cache header is added.
        mPortletInterface.getTicketDetailWeb(localeCode, ticketCode).enqueue(new ApiCallback<>(listener));
    }

    public void getDordeNex(String languageId, ApiListener<List<ServiceAlert>> listener) {
        // Uses the environment portlet client with the thirty-seconds header. It throws
        // NullPointerException when that client was not given to the constructor.
        mPortletEnvironmentInterface.getDordeNex(TMBCacheHelper.getThirtySecondsCacheHeader(), languageId).enqueue(new ApiCallback<>(listener));
    }

    public void getSplashAlert(String languageId, ApiListener<SplashAlert> listener) {
        // Also needs the environment portlet client; no cache header is passed.
        mPortletEnvironmentInterface.getSplashAlert(languageId).enqueue(new ApiCallback<>(listener));
    }

    /**
     * cql filter "FIELD IN ('a','b','c')"; an empty list gives "FIELD IN ()".
     */
    private static String inFilter(String field, List<String> values) {
        // the callers' line codes are the lines' names ("L3", "V15": their subscription codes, a
        // plan's route short names), texts quoted in the filter (a quote doubled)
        List<String> quoted = new java.util.ArrayList<>();
        // A null element throws NullPointerException on replace, before any request is made.
        for (String value : values) {
            // Each value is wrapped in single quotes, with inner quotes doubled. For example, D'20
            // becomes 'D''20'.
            quoted.add("'" + value.replace("'", "''") + "'");
        }
        // TextUtils.join puts commas between the quoted values with no spaces. For example, two
        // values give NOM_LINIA IN ('L3','V15').
        return field + " IN (" + TextUtils.join(",", quoted) + ")";
    }

    /**
     * Hands the listener the data of a BaseServerResponse; failures pass through unchanged.
     */
    private static class DataListener<T> implements ApiListener<BaseServerResponse<T>> {

        /**
         * May be null, in which case both callbacks do nothing.
         */
        private final ApiListener<T> listener;

        DataListener(ApiListener<T> listener) {
            this.listener = listener;
        }

        /**
         * Passes on whatever getData() returns, including null, so the listener must handle an
         * envelope without data.
         */
        @Override
        public void onResponse(BaseServerResponse<T> response) {
            if (listener != null) {
                listener.onResponse(response.getData());
            }
        }

        /**
         * The error text and code are forwarded unchanged, so callers see the same failures as
         * with a plain ApiCallback.
         */
        @Override
        public void onFailed(String error, int code) {
            if (listener != null) {
                listener.onFailed(error, code);
            }
        }
    }
}
