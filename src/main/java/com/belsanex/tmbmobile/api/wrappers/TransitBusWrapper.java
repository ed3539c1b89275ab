/*
 * Routes bus-data requests from callers to two injected API clients, mTmbApi and mTmbWSApi, and
 * reports each result or error through the caller's ApiListener. Most methods first ask
 * AuthenticationWrapper to refresh the token and send their request only from that refresh's
 * success callback, so a refresh failure reaches the caller with its message and code unchanged
 * and no request is made. getBusSpecialSchedule and getBusStopOccupation skip that refresh and
 * call their client at once. A few methods reshape data on the way: they join stop codes into one
 * string, drop repeated stops or unwrap a times list. One shared instance is built lazily, and its
 * constructor fills both client fields through the application's component.
 */
package com.belsanex.tmbmobile.api.wrappers;

import android.text.TextUtils;

import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.ApiListenerFeatureCollection;
import com.belsanex.tmbmobile.api.TMBApi;
import com.belsanex.tmbmobile.api.TMBWSApi;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.Bus;
import com.belsanex.tmbmobile.model.BusRoute;
import com.belsanex.tmbmobile.model.BusSchedule;
import com.belsanex.tmbmobile.model.BusSpecialSchedule;
import com.belsanex.tmbmobile.model.BusStop;
import com.belsanex.tmbmobile.model.BusStopLine;
import com.belsanex.tmbmobile.model.BusStopSchedule;
import com.belsanex.tmbmobile.model.BusTransfer;
import com.belsanex.tmbmobile.model.IBusResponseItem;
import com.belsanex.tmbmobile.model.NearBusStop;
import com.belsanex.tmbmobile.model.Zone;
import com.belsanex.tmbmobile.model.ZoneStop;
import com.belsanex.tmbmobile.model.api.BusStopOccupation;
import com.belsanex.tmbmobile.model.api.IBusResponse;
import com.belsanex.tmbmobile.model.api.amb.AmbBusTimeResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TransitBusWrapper {

    /**
     * Must stay visible within the package, because TransitBusWrapper_MembersInjector assigns it
     * directly; it is set during construction.
     */
    @Inject
    TMBApi mTmbApi;
    /**
     * Used only by getAMBWaitingTimesForStops and getBusStopOccupation; every other method goes
     * through mTmbApi.
     */
    @Inject
    TMBWSApi mTmbWSApi;
    /**
     * Holds the instance returned by getInstance; it stays null until the first call and is never
     * cleared here.
     */
    private static TransitBusWrapper myInstance;

    /**
     * Private, so instances come only from getInstance. Injection happens here, so
     * TMBApp.getInstance() and its app component must already exist when getInstance is first
     * called.
     */
    private TransitBusWrapper() {

        TMBApp.getInstance().getAppComponent().inject(this);
    }

    /**
     * The first call builds the instance and injects its clients; later calls return that same
     * object.
     */
    public static TransitBusWrapper getInstance(){

        if (myInstance == null){

            myInstance = new TransitBusWrapper();
        }

        return myInstance;
    }

    /**
     * Obtain the next bus arrival info for stops codes
     * @param stopNo The bus stops codes
     * @see AmbBusTimeResponse
     */
    public void getAMBWaitingTimesForStops(final String stopNo, final ApiListener<AmbBusTimeResponse> listener){
        // The result travels through an inline listener rather than an
        // ApiListenerFeatureCollection, so the caller receives the AmbBusTimeResponse exactly as
        // mTmbWSApi delivered it.
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onFailed(String error, int errorCode) {
                listener.onFailed(error, errorCode);
            }

            @Override
            public void onResponse(Void response) {

                mTmbWSApi.getAMBWaitingTimesForStops(stopNo, new ApiListener<AmbBusTimeResponse>() {
                    @Override
                    public void onFailed(String error, int errorCode) {
                        listener.onFailed(error, errorCode);
                    }

                    @Override
                    public void onResponse(AmbBusTimeResponse response) {
                        listener.onResponse(response);
                    }
                });
            }
        });
    }

    /**
     * idList is forwarded as is, and the caller's listener is handed to mTmbApi wrapped in an
     * ApiListenerFeatureCollection instead of directly.
     */
    public void getBusLines(final List<String> idList, final ApiListener<List<Bus>> listener){
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onFailed(String error, int errorCode) {
                listener.onFailed(error, errorCode);
            }

            @Override
            public void onResponse(Void response) {
                // This runs only inside the refresh success callback, so idList is read after the
                // refresh completes; a list the caller changed in the meantime is sent in its
                // changed state.
                mTmbApi.getBusLines(idList, new ApiListenerFeatureCollection<>(listener));
            }
        });
    }

    /**
     * Single-stop form of getBusLinesForStops: the int busStopId goes to mTmbApi unchanged, with
     * no string joining.
     */
    public void getBusLinesForStop(final int busStopId, final ApiListener<List<BusStopLine>> listener){

        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onFailed(String error, int errorCode) {

                listener.onFailed(error, errorCode);
            }

            @Override
            public void onResponse(Void response) {

                mTmbApi.getBusLinesForStop(busStopId, new ApiListenerFeatureCollection<>(listener));
            }
        });
    }

    /**
     * Sends the codes of all given stops in one request instead of one request per stop.
     */
    public void getBusLinesForStops(final List<BusStop> busStops, final ApiListener<List<BusStopLine>> listener){

        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onFailed(String error, int errorCode) {

                listener.onFailed(error, errorCode);
            }

            @Override
            public void onResponse(Void response) {

                // The string is built inside the refresh callback, so it reflects busStops as they
                // are when the refresh finishes; an empty list leaves codes as "" and that string
                // is still sent.
                String codes = "";
                for (BusStop stop : busStops) {

                    // A comma goes before every code except the first, which is detected by codes
                    // still being empty; stops with codes 12 and 345 give "12,345".
                    if (!TextUtils.isEmpty(codes)) {
                        codes += ",";
                    }
                    codes += String.valueOf(stop.getCode());
                }

                mTmbApi.getBusLinesForStops(codes, new ApiListenerFeatureCollection<>(listener));
            }
        });
    }

    /**
     * Forwards the urls list untouched; nothing is read from stored favorites here, and the list
     * comes entirely from the caller.
     */
    public void getBusLinesFromFavorites(final List<String> urls, final ApiListener<List<Bus>> listener){

        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onFailed(String error, int errorCode) {
                listener.onFailed(error, errorCode);
            }

            @Override
            public void onResponse(Void response) {

                mTmbApi.getBusLinesFromFavorites(urls, new ApiListenerFeatureCollection<>(listener));
            }
        });
    }

    /**
     * No filter is sent; the list comes from mTmbApi.getBusResume.
     */
    public void getBusList(final ApiListener<List<Bus>> listener){
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onFailed(String error, int errorCode) {
                listener.onFailed(error, errorCode);
            }

            @Override
            public void onResponse(Void response) {
                mTmbApi.getBusResume( new ApiListenerFeatureCollection<>(listener));
            }
        });
    }

    /**
     * lineCode is a String here, unlike the int identifiers of the other per-item methods, and is
     * passed to mTmbApi unchanged.
     */
    public void getBusOnDemandZoneStops(final String lineCode, final ApiListener<List<ZoneStop>> listener){
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onFailed(String error, int errorCode) {
                listener.onFailed(error, errorCode);
            }
            @Override
            public void onResponse(Void response) {
                mTmbApi.getBusOnDemandZoneStops(lineCode, new ApiListenerFeatureCollection<>(listener));
            }
        });
    }

    /**
     * Takes no parameters, like getBusList; zones arrive as List<Zone> through the wrapped
     * listener.
     */
    public void getBusOnDemandZones(final ApiListener<List<Zone>> listener){
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onFailed(String error, int errorCode) {
                listener.onFailed(error, errorCode);
            }

            @Override
            public void onResponse(Void response) {
                mTmbApi.getBusOnDemandZones( new ApiListenerFeatureCollection<>(listener));
            }
        });
    }

    /**
     * busId is not checked here, so any int, including zero or a negative value, is sent as given.
     */
    public void getBusRoutes(final int busId,final ApiListener<List<BusRoute>> listener){
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onFailed(String error, int errorCode) {
                listener.onFailed(error, errorCode);
            }

            @Override
            public void onResponse(Void response) {
                mTmbApi.getBusRoutes(busId, new ApiListenerFeatureCollection<>(listener));
            }
        });
    }

    /**
     * Takes the same busStopId as getBusSchedulesForStop but calls a different mTmbApi method and
     * yields BusSchedule items instead of BusStopSchedule.
     */
    public void getBusSchedule(final int busStopId, final ApiListener<List<BusSchedule>> listener){
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onFailed(String error, int errorCode) {
                listener.onFailed(error, errorCode);
            }

            @Override
            public void onResponse(Void response) {
                mTmbApi.getBusSchedule(busStopId, new ApiListenerFeatureCollection<>(listener));
            }
        });
    }

    public void getBusSchedulesForStop(final int busStopId, final ApiListener<List<BusStopSchedule>> listener){
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onFailed(String error, int errorCode) {
                listener.onFailed(error, errorCode);
            }

            @Override
            public void onResponse(Void response) {
                mTmbApi.getBusSchedulesForStop(busStopId, new ApiListenerFeatureCollection<>(listener));
            }
        });
    }

    /**
     * mTmbApi is called at once, and both outcomes are relayed through an inline listener, so the
     * BusSpecialSchedule reaches the caller as received; busStopCode and day are not
     * format-checked here.
     */
    public void getBusSpecialSchedule(String busStopCode, String day, final ApiListener<BusSpecialSchedule> listener){

        mTmbApi.getBusSpecialSchedule(busStopCode, day , new ApiListener<BusSpecialSchedule>() {
            @Override
            public void onFailed(String error, int errorCode) {
                listener.onFailed(error, errorCode);
            }
            @Override
            public void onResponse(BusSpecialSchedule response) {
                listener.onResponse(response);
            }
        });
    }

    public void getBusStopOccupation(int cod_lineabus, int cod_linia,int cod_parada,int sentit, final ApiListener<List<BusStopOccupation>> listener){

        // The four ints go to mTmbWSApi in the order received, and the list reply is delivered
        // through ApiListenerFeatureCollection.
        mTmbWSApi.getBusStopOccupation(cod_lineabus, cod_linia,cod_parada,sentit, new ApiListenerFeatureCollection<>(listener));
    }

    /**
     * urlId is an int passed through unchanged; compare getBusStopsInfo, which takes a String url
     * and also removes duplicates.
     */
    public void getBusStops(final int urlId, final ApiListener<List<BusStop>> listener){
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onFailed(String error, int errorCode) {
                listener.onFailed(error, errorCode);
            }

            @Override
            public void onResponse(Void response) {
                mTmbApi.getBusStops(urlId, new ApiListenerFeatureCollection<>(listener));
            }
        });
    }

    public void getBusStopsInfo(final String url, final ApiListener<List<BusStop>> listener){
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onFailed(String error, int errorCode) {
                listener.onFailed(error, errorCode);
            }

            @Override
            public void onResponse(Void response) {
                // An inline listener sits inside the ApiListenerFeatureCollection, so the
                // filtering below runs on the list that wrapper delivers, and the caller's
                // listener gets only the filtered result.
                mTmbApi.getBusStopsInfo(url, new ApiListenerFeatureCollection<>(new ApiListener<List<BusStop>>() {

                    @Override
                    public void onFailed(String error, int errorCode) {
                        listener.onFailed(error, errorCode);
                    }

                    @Override
                    public void onResponse(List<BusStop> response) {
                        // A new list is built each time, so the caller gets an empty list instead
                        // of null when the response is null.
                        List<BusStop> unique = new ArrayList<>();

                        if (response != null) {
                            for (BusStop stop : response) {

                                // Matching uses BusStop.equals, and the first occurrence wins
                                // while the original order is kept: stops A, B, A give A, B. Each
                                // contains call scans the list built so far.
                                if (!unique.contains(stop)){
                                    unique.add(stop);
                                }
                            }
                        }

                        listener.onResponse(unique);
                    }
                }));
            }
        });
    }

    /**
     * Transfers for a bus selected by busId; getBusTransfersForStop below selects them by stop
     * instead.
     */
    public void getBusTransfers(final int busId,final ApiListener<List<BusTransfer>> listener){
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onFailed(String error, int errorCode) {
                listener.onFailed(error, errorCode);
            }
            @Override
            public void onResponse(Void response) {
                mTmbApi.getBusTransfers(busId, new ApiListenerFeatureCollection<>(listener));
            }
        });
    }

    public void getBusTransfersForStop(final int busStopId,final ApiListener<List<BusTransfer>> listener){
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onFailed(String error, int errorCode) {
                listener.onFailed(error, errorCode);
            }

            @Override
            public void onResponse(Void response) {
                mTmbApi.getBusTransfersForStop(busStopId, new ApiListenerFeatureCollection<>(listener));
            }
        });
    }

    /**
     * Latitude, longitude and tolerance are passed through as given; no range check on the
     * coordinates or on tolerance happens here.
     */
    public void getNearStops(final double latitude , final double longitude, final int tolerance, final ApiListener<List<NearBusStop>> listener){
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onFailed(String error, int errorCode) {

                listener.onFailed(error, errorCode);
            }
            @Override
            public void onResponse(Void response) {

                mTmbApi.getNearStops(latitude, longitude, tolerance,
                        new ApiListenerFeatureCollection<>(listener));
            }
        });
    }

    /**
     * Obtain the next bus arrival info for stops
     * @param busStopCode The bus stop code
     * @see IBusResponse
     */
    public void getWaitingTimesForStopCode(final int busStopCode, final ApiListener<List<IBusResponseItem>> listener){

        // Converts the int to its decimal string, so 1265 becomes "1265", and reuses the String
        // overload, which gives one stop the same path as several.
        String stopNo = String.valueOf(busStopCode);
        getWaitingTimesForStops(stopNo, listener);
    }

    /**
     * Obtain the next bus arrival info for stops
     * @param stops The bus stops list
     * @see IBusResponse
     */
    public void getWaitingTimesForStops(List<BusStop> stops, final ApiListener<List<IBusResponseItem>> listener){

        // Codes are joined with "-", not with the comma that getBusLinesForStops uses: stops 108
        // and 1265 give "108-1265". Joining happens at call time, before the token refresh, and an
        // empty list passes "" on.
        String stopNo = "";
        for (BusStop stop : stops) {

            if (!TextUtils.isEmpty(stopNo)) {
                stopNo += "-";
            }

            stopNo += String.valueOf(stop.getCode());
        }
        getWaitingTimesForStops(stopNo, listener);
    }

    /**
     * Obtain the next bus arrival info for stops codes
     * @param stopNo The bus stops codes
     * @see IBusResponse
     */
    public void getWaitingTimesForStops(final String stopNo, final ApiListener<List<IBusResponseItem>> listener){
        // Both overloads above end here, so stopNo reaches mTmbApi exactly as they built it.
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onFailed(String error, int errorCode) {
                listener.onFailed(error, errorCode);
            }

            @Override
            public void onResponse(Void response) {
                // This listener is not wrapped in ApiListenerFeatureCollection; the reply is
                // unwrapped by hand below instead.
                mTmbApi.getWaitingTimesForStops(stopNo, new ApiListener<IBusResponse>() {
                    @Override
                    public void onFailed(String error, int errorCode) {
                        listener.onFailed(error, errorCode);
                    }

                    @Override
                    public void onResponse(IBusResponse response) {
                        // Only the times list reaches the caller; the rest of the IBusResponse is
                        // discarded.
                        listener.onResponse(response.getTimes());
                    }
                });
            }
        });
    }
}
