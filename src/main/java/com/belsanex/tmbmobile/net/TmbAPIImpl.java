package com.belsanex.tmbmobile.net;

import android.text.TextUtils;

import com.belsanex.tmbmobile.BuildConfig;
import com.belsanex.tmbmobile.model.ArrivalTime;
import com.belsanex.tmbmobile.model.Bus;
import com.belsanex.tmbmobile.model.BusAlert;
import com.belsanex.tmbmobile.model.BusResume;
import com.belsanex.tmbmobile.model.BusRoute;
import com.belsanex.tmbmobile.model.BusSchedule;
import com.belsanex.tmbmobile.model.BusStop;
import com.belsanex.tmbmobile.model.BusTransfer;
import com.belsanex.tmbmobile.model.Company;
import com.belsanex.tmbmobile.model.EmailData;
import com.belsanex.tmbmobile.model.FavoriteRoute;
import com.belsanex.tmbmobile.model.FavoriteRoutesList;
import com.belsanex.tmbmobile.model.FavoriteStop;
import com.belsanex.tmbmobile.model.FavoriteStopsList;
import com.belsanex.tmbmobile.model.Location;
import com.belsanex.tmbmobile.model.LoginData;
import com.belsanex.tmbmobile.model.Metro;
import com.belsanex.tmbmobile.model.MetroAlert;
import com.belsanex.tmbmobile.model.MetroEntrance;
import com.belsanex.tmbmobile.model.MetroResume;
import com.belsanex.tmbmobile.model.MetroSchedule;
import com.belsanex.tmbmobile.model.MetroStation;
import com.belsanex.tmbmobile.model.MetroTransfer;
import com.belsanex.tmbmobile.model.Session;
import com.belsanex.tmbmobile.model.SignUpData;
import com.belsanex.tmbmobile.model.SuggestedRoutesResponse;
import com.belsanex.tmbmobile.model.User;
import com.belsanex.tmbmobile.model.VersionResponse;
import com.belsanex.tmbmobile.model.api.response.BaseServerResponse;
import com.belsanex.tmbmobile.model.api.response.FeatureCollectionResponse;
import com.belsanex.tmbmobile.model.api.response.GeocoderResponse;
import com.belsanex.tmbmobile.model.api.response.GetArrivalTimesResponse;
import com.belsanex.tmbmobile.net.callbacks.CancelableCallback;
import com.belsanex.tmbmobile.utils.Logger;
import com.google.android.gms.maps.model.LatLng;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit.RetrofitError;
import retrofit.client.Response;

/** Class to make requests to the API **/
@Singleton
public class TmbAPIImpl implements TmbAPI {

    //geocoding
    public static final String PlaceLocationRequestTag = "PlaceLocationRequestTag";
    /**
     * Each tag is shared by every request of its kind, so cancelling a tag stops all pending
     * requests of that kind, not just the latest.
     */
    public static final String AddressLocationRequestTag = "AddressLocationRequestTag";
    public static final String CrossLocationRequestTag = "CrossLocationRequestTag";
    //user
    public static final String AuthenticateUserRequestTag = "AuthenticateUserRequestTag";
    public static final String RegisterUserRequestTag = "RegisterUserRequestTag";
    public static final String RecoverPasswordRequestTag = "RecoverPasswordRequestTag";

    public static final String LastAppVersionRequestTag = "LastAppVersionRequestTag";
    public static final String LastDataVersionRequestTag = "LastDataVersionRequestTag";

    /**
     * Account, favourites and version calls go through mRestAPI; transit and geocoding data go
     * through mTmbRestAPIV1.
     */
    private final RestAPI mRestAPI;
    private final TmbRestAPIV2 mTmbRestAPIV1;
    private final Session mSession;

    @Inject
    public TmbAPIImpl(final RestAPI restAPI, final TmbRestAPIV2 tmbRestAPIV1, final Session session) {
        mRestAPI = restAPI;
        mTmbRestAPIV1 = tmbRestAPIV1;
        mSession = session;
    }

    // Info from TMB
    // Metro
    /**
     * Allows to get the metro lines with their stations
     *
     * @return a list of metro lines
     */
    @Override
    public List<Metro> getMetroLines() {
        // Issues one blocking request chain per line in sequence, so the total time grows with the
        // number of lines.
        List<Metro> listMetro = new ArrayList<>();
        List<MetroResume> listMetroResume = getMetroLinesResume();
        if (listMetroResume != null) {
            for (MetroResume metro : listMetroResume) {
                // getMetroLine can return null, and that null is added as is, so the list may hold
                // null entries.
                listMetro.add(getMetroLine(metro.getNumber()));
            }
        }
        return listMetro;
    }

    /**
     * Allows to get a metro line with its stations, entrances and transfers
     *
     * @return detailed information about a specific metro line
     */
    @Override
    public Metro getMetroLine(String metroLineCode) {
        FeatureCollectionResponse<Metro> metroCollection = mTmbRestAPIV1.getMetroResume("", metroLineCode);
        // A null first feature skips all station lookups and null is returned.
        Metro metroLine = metroCollection.first();
        if (metroLine != null) {
            FeatureCollectionResponse<MetroStation> stationsCollection = mTmbRestAPIV1.getMetroStations("", metroLineCode);
            // With no station features the line is returned without stations, entrances or
            // transfers.
            if (stationsCollection != null && stationsCollection.getFeatures() != null) {
                List<MetroStation> stations = stationsCollection.getFeatures();
                // The feature lists are used as working lists and shrink below, so they must be
                // mutable.
                List<MetroEntrance> entrances = mTmbRestAPIV1.getMetroLineEntrances("", metroLineCode).getFeatures();
                List<MetroTransfer> transfers = mTmbRestAPIV1.getMetroLineTransfers(metroLineCode).getFeatures();
                Logger.w(String.format("Metro line %s (%s)", metroLine.getCode(), metroLine.getName()));
                // Cost is stations times remaining entrances plus transfers per line.
                for (MetroStation station : stations) {
                    Logger.i(String.format("Station %s", station.getName()));
                    List<MetroEntrance> stationEntrances = new ArrayList<>();
                    for (MetroEntrance e : entrances) {
                        // Entrances are matched to stations by station code.
                        if (e.getStationCode() == station.getCode()) {
                            stationEntrances.add(e);
                        }
                    }
                    station.setEntrances(stationEntrances);
                    // Removing matched entrances means each entrance attaches to at most one
                    // station, and later stations scan a shorter list.
                    entrances.removeAll(stationEntrances);

                    List<MetroTransfer> stationTransfers = new ArrayList<>();
                    for (MetroTransfer t : transfers) {
                        if (t.getStationCode() == station.getCode()) {
                            // Only transfers whose company is marked for display are kept.
                            if(Company.getFromCode(t.getCompanyId()).getShouldDisplay()){
                                stationTransfers.add(t);
                            }
                        }
                    }
                    station.setTransfers(stationTransfers);
                    // Only kept transfers are removed, so hidden ones stay in the list and are
                    // checked again for every later station.
                    transfers.removeAll(stationTransfers);
                }
                metroLine.setStations(stations);
            }
        }
        return metroLine;
    }

    /**
     * Allows to get a summary of the metro lines
     *
     * @return a list of metro lines
     */
    @Override
    public List<MetroResume> getMetroLinesResume() {
        FeatureCollectionResponse<MetroResume> metroResume = mTmbRestAPIV1.getMetroResume("");
        // A null response yields an empty list; otherwise the features list is returned as is.
        return metroResume != null ? metroResume.getFeatures() : new ArrayList<MetroResume>();
    }

    /**
     * Allows to get metro alterations
     *
     * @return a list of metro alterations
     */
    @Override
    public List<MetroAlert> getMetroAlterations() {
        // Assumes the response and its data are non-null.
        return mTmbRestAPIV1.getMetroAlterations().getData().getAlterations();
    }

    /**
     * Allows to get the metro schedule
     *
     * @return a list of metro schedules
     */
    @Override
    public List<MetroSchedule> getMetroSchedule(String metroLineCode) {
        FeatureCollectionResponse<MetroSchedule> scheduleCollection = mTmbRestAPIV1.getMetroLineSchedule(metroLineCode);
        return scheduleCollection != null ? scheduleCollection.getFeatures() : new ArrayList<MetroSchedule>();
    }
    // End Metro

    // Bus
    /**
     * Allows to get a summary of the bus lines
     *
     * @return a list of bus lines
     */
    @Override
    public List<BusResume> getBusLinesResume() {
        FeatureCollectionResponse<BusResume> busResume = mTmbRestAPIV1.getBusResume();
        return busResume != null ? busResume.getFeatures() : new ArrayList<BusResume>();
    }

    /**
     * Allows to get the bus lines with their routes and stops
     *
     * @return a list of bus lines
     */
    @Override
    public List<Bus> getBusLines() {
        List<Bus> listBus = new ArrayList<>();
        List<BusResume> listBusResume = getBusLinesResume();
        if (listBusResume != null) {
            for (BusResume bus : listBusResume) {
                listBus.add(getBusLine(bus.getId()));
            }
        }
        return listBus;
    }

    /**
     * Allows to get a specific bus line with its routes and stops
     *
     * @return detailed information about a specific bus line
     */
    @Override
    public Bus getBusLine(long busLineCode) {
        FeatureCollectionResponse<Bus> busCollection = mTmbRestAPIV1.getBusResume(busLineCode);
        // A null first feature returns null without fetching routes or stops.
        Bus busLine = busCollection.first();
        if (busLine != null) {
            FeatureCollectionResponse<BusRoute> routesCollection = mTmbRestAPIV1.getBusLineRoutes(busLineCode);
            FeatureCollectionResponse<BusStop> stopsCollection = mTmbRestAPIV1.getBusLineStops(busLineCode);
            // Routes are attached only when both routes and stops arrived; otherwise the line is
            // returned without routes.
            if (routesCollection != null && routesCollection.getFeatures() != null && stopsCollection != null && stopsCollection.getFeatures() != null) {
                List<BusRoute> routes = routesCollection.getFeatures();
                List<BusStop> stops = stopsCollection.getFeatures();
                Logger.i(String.format("Bus line %s (%s - %s)", busLine.getCode(), busLine.getId(), busLine.getName()));
                // Each stop goes to the first route whose id matches its route id, and stops with
                // no matching route are dropped. Within a route, stops keep the server's order.
                for (BusStop stop : stops) {
                    for (BusRoute route : routes) {
                        if (route.getRouteId().equals(stop.getRouteId())) {
                            Logger.i(String.format("Stop %s", stop.getName()));
                            route.addBusStop(stop);
                            break;
                        }
                    }
                }
                busLine.setBusRoutes(routes);
            }
        }
        return busLine;
    }

    /**
     * Allows to get bus route shape
     *
     * @return coordinates that describe the shape of the route
     */
    @Override
    public List<Location> getBusRouteShape(long busLineCode, int direction) {
        // Direction is compared as its decimal string, for example 1 becomes "1".
        String directionStr = String.format("%d", direction);
        FeatureCollectionResponse<BusRoute> routesCollection = mTmbRestAPIV1.getBusLineRoutes(busLineCode);
        if (routesCollection != null && routesCollection.getFeatures() != null) {
            for (BusRoute route : routesCollection.getFeatures()) {
                if (route.getDirection().equals(directionStr)) {
                    // Returns the shape of the first route with that direction; with no match an
                    // empty list is returned.
                    return route.getShape();
                }
            }
        }
        return new ArrayList<>();
    }

    /**
     * Allows to get bus transfers
     *
     * @return a list of bus transfers
     */
    @Override
    public List<BusTransfer> getBusTransfers(long busLineCode) {
        FeatureCollectionResponse<BusTransfer> busTransferCollection;
        try {
            // Retries once on any exception; if the second call also fails, its exception
            // propagates to the caller.
            busTransferCollection = mTmbRestAPIV1.getBusLineTransfers(busLineCode);;
        }catch (Exception e){
            busTransferCollection = mTmbRestAPIV1.getBusLineTransfers(busLineCode);;
        }
        return busTransferCollection != null ? busTransferCollection.getFeatures() : new ArrayList<BusTransfer>();
    }

    /**
     * Allows to get bus schedule
     *
     * @return a list of bus schedules
     */
    @Override
    public List<BusSchedule> getBusLineSchedule(long busLineCode) {
        FeatureCollectionResponse<BusSchedule> busScheduleCollection;
        try {
            busScheduleCollection = mTmbRestAPIV1.getBusLineSchedule(busLineCode);;
        }catch (Exception e){
            //Try again in case of failure.
            busScheduleCollection = mTmbRestAPIV1.getBusLineSchedule(busLineCode);;
        }
        return busScheduleCollection != null ? busScheduleCollection.getFeatures() : new ArrayList<BusSchedule>();
    }

    /**
     * Allows to get the bus schedule of one line at one stop: the line's schedule rows for that
     * stop.
     *
     * @return a list of bus schedules
     */
    @Override
    public List<BusSchedule> getBusSchedule(String lineCode, String stopCode) {
        List<BusSchedule> stopSchedules = new ArrayList<BusSchedule>();
        for (BusSchedule schedule : getBusLineSchedule(Long.parseLong(lineCode))) {
            if (stopCode.equals(schedule.getStopCode())) {
                stopSchedules.add(schedule);
            }
        }
        return stopSchedules;
    }

    /**
     * Allows to get bus alterations
     *
     * @return a list of bus alterations
     */
    @Override
    public List<BusAlert> getAlterations() {
        return mTmbRestAPIV1.getBusAlterations().getData().getAlterations();
    }
    // End Bus

    /**
     * Get the arrival times of the next buses
     *
     * @param busStopId         bus stop ID
     * @param numberOfIBuses number of buses
     * @param callback          manage response or error of the request
     */
    @Override
    public void getArrivalTimes(String busStopId, int numberOfIBuses, final Callback<List<ArrivalTime>> callback) {
        mTmbRestAPIV1.getArrivalTimes(busStopId, numberOfIBuses, new retrofit.Callback<GetArrivalTimesResponse>() {
            @Override
            public void success(GetArrivalTimesResponse response, Response response2) {
                callback.success(extractArrivalTimes(response));
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }

    /**
     * Get the arrival times of the next buses and cancel all pending requests to the same busStopId
     *
     * @param busStopId         bus stop ID
     * @param numberOfIBuses number of buses
     * @param callback          manage response or error of the request
     */
    @Override
    public void getArrivalTimesCancelingPreviousRequests(String busStopId, int numberOfIBuses, final Callback<List<ArrivalTime>> callback) {

        // One tag per stop, for example stop "123" gives "getArrivalTimes-123", so requests for
        // other stops are not cancelled.
        String requestTag = "getArrivalTimes-" + busStopId;
        // Cancelling before issuing means only the newest request for this stop reports back.
        CancelableCallback.cancel(requestTag);

        mTmbRestAPIV1.getArrivalTimes(busStopId, numberOfIBuses, new CancelableCallback<GetArrivalTimesResponse>(requestTag) {
            @Override
            public void onSuccess(GetArrivalTimesResponse response, Response response2) {
                callback.success(extractArrivalTimes(response));
            }

            @Override
            public void onFailure(RetrofitError error) {
                callback.failure(error);
            }
        });

    }

    /**
     * Allows to extract arrival times from parsing data, joining the times of each line
     *
     * @param arrivalTimes response to parse
     * @return a list of {@link ArrivalTime} element with information gathered
     */
    List<ArrivalTime> extractArrivalTimes(GetArrivalTimesResponse arrivalTimes) {
        // Groups times by line and joins them with " | ". For example, two entries for one line
        // with times "2" and "9" give a single ArrivalTime with "2 | 9".
        List<ArrivalTime> arrivalTimeList = new ArrayList<>();
        // A null response, data or bus list yields an empty list.
        if (arrivalTimes != null && arrivalTimes.getData() != null && arrivalTimes.getData().getIbus()!= null) {
            Map<String, List<String>> groupedArrivalTimes = new HashMap<>();

            for (GetArrivalTimesResponse.Data.IBus ibus : arrivalTimes.getData().getIbus()) {
                List<String> times;

                if (groupedArrivalTimes.containsKey(ibus.getLine())) {
                    times = groupedArrivalTimes.get(ibus.getLine());
                } else {
                    times = new ArrayList<>();
                    groupedArrivalTimes.put(ibus.getLine(), times);
                }

                // Times within a line keep the order of the response.
                times.add(ibus.getTime());
            }

            // HashMap iteration gives no defined order, so lines come back in arbitrary order.
            for (String line : groupedArrivalTimes.keySet()) {
                String joinedTimes = TextUtils.join(" | ", groupedArrivalTimes.get(line));
                arrivalTimeList.add(new ArrivalTime(line, joinedTimes));
            }
        }

        return arrivalTimeList;
    }

    // Geocoding Methods
    /**
     * Get geolocation for a specific address
     */
    @Override
    public void getAddressLocation(String citeId, String streetName, String streetNumber, final Callback<GeocoderResponse> callback) {
        // Shares AddressLocationRequestTag with every address lookup; cancelRequest with that tag
        // stops all pending ones.
        mTmbRestAPIV1.geocodeAddress(citeId, streetName, streetNumber, true, new CancelableCallback<GeocoderResponse>(AddressLocationRequestTag) {
            @Override
            public void onSuccess(GeocoderResponse geocoderResponse, Response response) {
                callback.success(geocoderResponse);
            }

            @Override
            public void onFailure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }

    /**
     * Get geolocation for a cross address
     */
    @Override
    public void getCrossLocation(String citeId, String streetName1, String streetName2, final Callback<GeocoderResponse> callback) {
        mTmbRestAPIV1.geocodeCross(citeId, streetName1, streetName2, true, new CancelableCallback<GeocoderResponse>(CrossLocationRequestTag) {
            @Override
            public void onSuccess(GeocoderResponse geocoderResponse, Response response) {
                callback.success(geocoderResponse);
            }

            @Override
            public void onFailure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }

    /**
     * Get geolocation for a place
     */
    @Override
    public void getPlaceLocation(String citeId, String place, final Callback<GeocoderResponse> callback) {
        mTmbRestAPIV1.geocodePlaceName(citeId, place, true, new CancelableCallback<GeocoderResponse>(PlaceLocationRequestTag) {
            @Override
            public void onSuccess(GeocoderResponse geocoderResponse, Response response) {
                callback.success(geocoderResponse);
            }

            @Override
            public void onFailure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }

    /**
     * Allows to calculate suggested routes
     *
     * @param source      latitude and longitude of the starting point
     * @param destination latitude and longitude of the destination point
     * @param callback    manage response or error of the request
     */
    @Override
    public void getSuggestedRoutes(LatLng source, LatLng destination, final Callback<SuggestedRoutesResponse> callback) {

        // A missing endpoint reports failure with a null error and makes no request, so callers
        // must handle a null error.
        if (source == null || destination == null) {
            callback.failure(null);
            return;
        }

        // Locale.ENGLISH forces a dot as decimal separator with 8 decimals, for example 41.3851,
        // 2.1734 gives "41.38510000,2.17340000".
        String sourcePoint = String.format(Locale.ENGLISH, "%.8f,%.8f", source.latitude, source.longitude);
        String destinationPoint = String.format(Locale.ENGLISH, "%.8f,%.8f", destination.latitude, destination.longitude);
        String date = "";
        String time = "";
        boolean arriveBy = false;
        // Fixed plan options: transit and walking, walking distance capped at 1000, one itinerary,
        // no wheelchair filter.
        String travelModes = "TRANSIT,WALK";
        int maximumWalkingDistance = 1000;
        boolean wheelchair = false;
        int numberOfItineraries = 1;
        String agencies = "TMB";

        // When future planning is disabled, the current device date and time are sent; otherwise
        // date and time stay empty strings.
        if (!BuildConfig.ENABLE_FUTURE_PLAN) {
            Date now = new Date();

            // Date format is month-day-year, for example "03-07-2015"; time is 24-hour "HH:mm",
            // using the device's default time zone.
            SimpleDateFormat dateFormatter = new SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH);
            date = dateFormatter.format(now);

            SimpleDateFormat timeFormatter = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
            time = timeFormatter.format(now);
        }


        mTmbRestAPIV1.plan(sourcePoint, destinationPoint, date, time, arriveBy, travelModes, maximumWalkingDistance,
                wheelchair, numberOfItineraries, agencies, new retrofit.Callback<SuggestedRoutesResponse>() {
                    @Override
                    public void success(SuggestedRoutesResponse response, Response response2) {
                        callback.success(response);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        callback.failure(error);
                    }
                });

    }
    // End Geocoding Methods

    // User
    /**
     * Allows to recover user password
     *
     * @param email      user's email to recover password
     * @param callback   manage response or error of the request
     */
    @Override
    public void recoverPassword(String email, final Callback<Void> callback){
        // Success passes only the data part of the server response to the caller.
        mRestAPI.recoverPassword(new EmailData(email), new CancelableCallback<BaseServerResponse<Void>>(RecoverPasswordRequestTag) {
            @Override
            public void onSuccess(BaseServerResponse<Void> voidBaseServerResponse, Response response) {
                callback.success(voidBaseServerResponse.getData());
            }

            @Override
            public void onFailure(RetrofitError retrofitError) {
                callback.failure(retrofitError);
            }
        });
    }

    /**
     * Allows to check user's credentials
     *
     * @param email      user's email to authenticate
     * @param password   user's password to authenticate
     * @param callback   manage response or error of the request
     */
    @Override
    public void authenticateUser(String email, String password, final Callback<User> callback){
        LoginData loginData = new LoginData();
        loginData.setEmail(email);
        loginData.setPassword(password);

        mRestAPI.authenticate(loginData, new CancelableCallback<BaseServerResponse<User.UserData>>(AuthenticateUserRequestTag) {
            @Override
            public void onSuccess(BaseServerResponse<User.UserData> serverResponse, Response response) {
                // Assumes the response data is non-null when reporting success.
                callback.success(serverResponse.getData().getUser());
            }

            @Override
            public void onFailure(RetrofitError retrofitError) {
                callback.failure(retrofitError);
            }
        });
    }

    /**
     * Allows to register an user to App
     *
     * @param email      user's email to register
     * @param username   username for new account
     * @param password   user's password to register
     * @param callback   manage response or error of the request
     */
    @Override
    public void registerUser(String email, String username, String password, final Callback<Void> callback){
        SignUpData signUpData = new SignUpData();
        signUpData.setEmail(email);
        signUpData.setUserName(username);
        signUpData.setPassword(password);
        signUpData.setSource("76");

        mRestAPI.register(signUpData, new CancelableCallback<BaseServerResponse<Void>>(RegisterUserRequestTag) {
            @Override
            public void onSuccess(BaseServerResponse<Void> voidBaseServerResponse, Response response) {
                callback.success(voidBaseServerResponse.getData());
            }

            @Override
            public void onFailure(RetrofitError retrofitError) {
                callback.failure(retrofitError);
            }
        });
    }
    // End User

    /**
     * Allows to get the last app version available
     *
     * @param callback   manage response or error of the request
     */
    @Override
    public void getLastAppVersion(final Callback<VersionResponse> callback){
        mRestAPI.getLastAppVersion("5.1.1", new CancelableCallback<BaseServerResponse<VersionResponse>>(LastAppVersionRequestTag) {
            @Override
            public void onSuccess(BaseServerResponse<VersionResponse> versionResponse, Response response){
                callback.success(versionResponse.getData());
            }

            @Override
            public void onFailure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }

    /**
     * Allows to get the last data version available
     *
     * @param callback   manage response or error of the request
     */
    @Override
    public void getLastDataVersion(final Callback<VersionResponse> callback){
        // Sends the data version currently stored in the session as a string.
        mRestAPI.getLastDataVersion(String.valueOf(mSession.getLastDataVersion()), new CancelableCallback<BaseServerResponse<VersionResponse>>(LastDataVersionRequestTag) {
            @Override
            public void onSuccess(BaseServerResponse<VersionResponse> versionResponse, Response response) {
                callback.success(versionResponse.getData());
            }

            @Override
            public void onFailure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }

    /**
     * Allows to get user's favorite stops
     */
    @Override
    public List<FavoriteStop> getFavoriteStops() {
        // Without a logged-in user an empty list is returned and no request is made. This call
        // blocks the calling thread.
        final User currentUser = mSession.getCurrentUser();
        if (currentUser == null) return Collections.emptyList();

        final BaseServerResponse<FavoriteStopsList> response = mRestAPI.getFavoriteStops(currentUser.getId());
        // A server-reported error yields an empty list instead of an exception.
        return (!response.isError()) ? response.getData().asList() : Collections.<FavoriteStop>emptyList();
    }

    /**
     * Allows to get user's favorite routes
     */
    @Override
    public List<FavoriteRoute> getFavoriteRoutes() {
        final User currentUser = mSession.getCurrentUser();
        if (currentUser == null) return Collections.emptyList();

        final BaseServerResponse<FavoriteRoutesList> response = mRestAPI.getFavoriteRoutes(currentUser.getId());
        return (!response.isError()) ? response.getData().asList() : Collections.<FavoriteRoute>emptyList();
    }

    /**
     * Allows to save a Metro line as a user's favorite route
     */
    @Override
    public boolean saveMetroLine(String id) {
        final User currentUser = mSession.getCurrentUser();
        // Returns false without a request when no user is logged in; otherwise true only when the
        // server reports no error.
        if (currentUser == null) return false;

        final BaseServerResponse<Void> response = mRestAPI.saveFavoriteRoute(currentUser.getId(), FavoriteRoute.buildMetroRoute(id));
        return !response.isError();
    }

    /**
     * Allows to save a Bus line as a user's favorite route
     */
    @Override
    public boolean saveBusLine(String id) {
        final User currentUser = mSession.getCurrentUser();
        if (currentUser == null) return false;

        final BaseServerResponse<Void> response = mRestAPI.saveFavoriteRoute(currentUser.getId(), FavoriteRoute.buildbusRoute(id));
        return !response.isError();
    }

    /**
     * Allows to save a Bus stop as a user's favorite stops
     */
    @Override
    public boolean saveBusStop(String code, String description) {
        final User currentUser = mSession.getCurrentUser();
        if (currentUser == null) return false;

        final BaseServerResponse<Void> response = mRestAPI.saveFavoriteStop(currentUser.getId(), FavoriteStop.build(code, description));
        return !response.isError();
    }

    /**
     * Allows to delete a Metro line from user's favorite routes
     */
    @Override
    public boolean deleteMetroLine(String id) {
        final User currentUser = mSession.getCurrentUser();
        if (currentUser == null) return false;

        final BaseServerResponse<Void> response = mRestAPI.deleteFavoriteRoute(currentUser.getId(), FavoriteRoute.buildMetroRoute(id));
        return !response.isError();
    }

    /**
     * Allows to delete a Bus line from user's favorite routes
     */
    @Override
    public boolean deleteBusLine(String id) {
        final User currentUser = mSession.getCurrentUser();
        if (currentUser == null) return false;

        final BaseServerResponse<Void> response = mRestAPI.deleteFavoriteRoute(currentUser.getId(), FavoriteRoute.buildbusRoute(id));
        return !response.isError();
    }

    /**
     * Allows to delete a Bus stop from user's favorite stops
     */
    @Override
    public boolean deleteBusStop(String code) {
        final User currentUser = mSession.getCurrentUser();
        if (currentUser == null) return false;

        // The stop is identified by code only; the description is left null.
        final BaseServerResponse<Void> response = mRestAPI.deleteFavoriteStop(currentUser.getId(), FavoriteStop.build(code, null));
        return !response.isError();
    }

    /**
     * Allows to register user to notifications service
     */
    @Override
    public boolean registerUserForNotifications() {
        final User currentUser = mSession.getCurrentUser();
        if (currentUser == null) return false;

        final BaseServerResponse<Void> response = mRestAPI.registerUserForNotifications(currentUser.getId());
        return !response.isError();
    }

    /**
     * Allows to cancel requests with specified tags
     */
    @Override
    public void cancelRequest(String... tags) {
        // With no tags this does nothing.
        for(String tag : tags)
            CancelableCallback.cancel(tag);
    }
}
