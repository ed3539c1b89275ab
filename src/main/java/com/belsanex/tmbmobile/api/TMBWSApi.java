/*
 * Gives the app one object for its transport web-service requests, built around a single
 * TMBWSApiInterface that is passed in once and used for every call, with no other state. Each
 * method copies its arguments in order into the matching interface method and enqueues the call,
 * so callers get results later through the listener, never as a return value. getLastAppVersion is
 * the one method that changes the result: it unwraps the server's BaseServerResponse envelope
 * before the caller sees it.
 */
package com.belsanex.tmbmobile.api;

import com.belsanex.tmbmobile.model.MetroStationElevatorsResponse;
import com.belsanex.tmbmobile.model.VersionResponse;
import com.belsanex.tmbmobile.model.api.BaseServerResponse;
import com.belsanex.tmbmobile.model.api.BusStopOccupation;
import com.belsanex.tmbmobile.model.api.IMetroStationLineTimeOccupation;
import com.belsanex.tmbmobile.model.api.MetroStationEstimatedOccupation;
import com.belsanex.tmbmobile.model.api.amb.AmbBusTimeResponse;
import com.belsanex.tmbmobile.model.response.FeatureCollectionResponse;

import java.util.List;

/**
 * The app's calls to the transport web services: each method sends one TMBWSApiInterface request
 * and hands its result to the listener through ApiCallback.
 */
public class TMBWSApi {

    /**
     * Every request in this class is built from this interface; the constructor sets it once and
     * nothing replaces it.
     */
    private final TMBWSApiInterface mWSInterface;

    public TMBWSApi(TMBWSApiInterface wsInterface) {
        mWSInterface = wsInterface;
    }

    /**
     * The interface method here is named getOccupationBusStop, and the four numbers go to it in
     * the order they arrive.
     */
    public void getBusStopOccupation(int lineId, int dayOfWeek, int hour, int direction,
                                     ApiListener<FeatureCollectionResponse<BusStopOccupation>> listener) {
        mWSInterface.getOccupationBusStop(lineId, dayOfWeek, hour, direction).enqueue(new ApiCallback<>(listener));
    }

    public void getMetroStationOccupation(int lineCode, int dayOfWeek, int hourIndex, int idIter,
                                          ApiListener<FeatureCollectionResponse<MetroStationEstimatedOccupation>> listener) {
        mWSInterface.getOccupationMetroStation(lineCode, dayOfWeek, hourIndex, idIter).enqueue(new ApiCallback<>(listener));
    }

    public void getMetroStationsTimeApproachList(String stationsCodes, ApiListener<List<IMetroStationLineTimeOccupation>> listener) {
        mWSInterface.getMetroStationsTimeApproachList(stationsCodes).enqueue(new ApiCallback<>(listener));
    }

    public void getMetroStationTimeApproach(int lineCode, int stationCode, ApiListener<List<IMetroStationLineTimeOccupation>> listener) {
        mWSInterface.getMetroStationTimeApproach(lineCode, stationCode).enqueue(new ApiCallback<>(listener));
    }

    public void getMetroStationElevators(String station, String language, ApiListener<MetroStationElevatorsResponse> listener) {
        mWSInterface.getMetroStationElevators(station, language).enqueue(new ApiCallback<>(listener));
    }

    /**
     * The listener gets the version inside the server's envelope.
     */
    public void getLastAppVersion(String version, final ApiListener<VersionResponse> listener) {
        // The inner listener sits between ApiCallback and the caller, so ApiCallback sees the
        // envelope type and the caller's listener sees only VersionResponse.
        mWSInterface.getLastAppVersion(version).enqueue(new ApiCallback<>(new ApiListener<BaseServerResponse<VersionResponse>>() {
            @Override
            public void onResponse(BaseServerResponse<VersionResponse> response) {
                // A null listener is allowed here: the request is still sent, and its result is
                // dropped.
                if (listener != null) {
                    // Hands on getData() of the envelope, so the caller gets the version payload
                    // without the server's wrapper.
                    listener.onResponse(response.getData());
                }
            }

            @Override
            public void onFailed(String error, int code) {
                if (listener != null) {
                    // Failures pass through unchanged, with the same error text and code.
                    listener.onFailed(error, code);
                }
            }
        }));
    }

    public void getAMBWaitingTimesForStops(String stops, ApiListener<AmbBusTimeResponse> listener) {
        mWSInterface.getAMBWaitingTimesForStops(stops).enqueue(new ApiCallback<>(listener));
    }
}
