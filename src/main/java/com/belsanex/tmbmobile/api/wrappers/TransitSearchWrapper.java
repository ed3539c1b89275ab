/*
 * Lazily created singleton that fronts the injected TMBApi for transit lookups: station and stop
 * coordinates, items near a point, and transport suggestions for a text query. Each public method
 * first asks AuthenticationWrapper to refresh the token, and issues its API call only from that
 * refresh's onResponse, so the request always follows a successful refresh. A refresh failure is
 * forwarded to the caller's listener with the same error and code, and the API is not called.
 * Three of the four results pass through ApiListenerFeatureCollection before they reach the
 * caller's listener.
 */
package com.belsanex.tmbmobile.api.wrappers;

import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.ApiListenerFeatureCollection;
import com.belsanex.tmbmobile.api.TMBApi;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.TransitSearchResult;
import com.belsanex.tmbmobile.model.api.SuggestLocationStopResponse;
import com.belsanex.tmbmobile.model.api.SuggestTransport;

import java.util.List;

import javax.inject.Inject;

public class TransitSearchWrapper {

    /*
     * Singleton instance variable
     */
    private static TransitSearchWrapper myInstance;
    @Inject
    TMBApi mTmbApi;

    private TransitSearchWrapper() {
        // Field injection fills mTmbApi here, so it is already set when getInstance first hands
        // the object to a caller.
        TMBApp.getInstance().getAppComponent().inject(this);
    }

    public static TransitSearchWrapper getInstance() {
        // Created on the first call only; later calls reuse the same instance and its injected
        // API.
        if (myInstance == null) {
            myInstance = new TransitSearchWrapper();
        }
        return myInstance;
    }

    /**
     * Method to get the location of a station
     */
    public void getSuggestStationLocation(final String stationId, final ApiListener<List<SuggestLocationStopResponse>> listener) {
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onResponse(Void response) {
                // Runs only after a successful refresh; ApiListenerFeatureCollection adapts the
                // API reply for the caller's list listener.
                mTmbApi.getStationCoordinates(stationId, new ApiListenerFeatureCollection<>(listener));
            }

            @Override
            public void onFailed(String error, int code) {
                listener.onFailed(error, code);
            }
        });
    }

    /**
     * Method to get the location of a stop
     */
    public void getSuggestStopLocation(final String stopId, final ApiListener<List<SuggestLocationStopResponse>> listener) {
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onResponse(Void response) {
                mTmbApi.getStopCoordinates(stopId, new ApiListenerFeatureCollection<>(listener));
            }

            @Override
            public void onFailed(String error, int code) {
                listener.onFailed(error, code);
            }
        });
    }

    /**
     * Method to get the items by location & distance
     */
    public void searchItemsNearLocation(final double latitude, final double longitude, final int distance, final ApiListener<List<TransitSearchResult>> listener) {
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onResponse(Void response) {
                mTmbApi.searchItemsNearLocation(latitude, longitude, distance, new ApiListenerFeatureCollection<>(listener));
            }

            @Override
            public void onFailed(String error, int code) {
                listener.onFailed(error, code);
            }
        });
    }

    /**
     * Method to search suggest transport by querys
     */
    public void searchSuggestTransportsByQuery(final String query, final ApiListener<SuggestTransport[]> listener) {
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onResponse(Void response) {
                // The caller's array listener goes to the API directly, with no
                // ApiListenerFeatureCollection step in between.
                mTmbApi.searchSuggestTransportByQuery(query, listener);
            }

            @Override
            public void onFailed(String error, int code) {
                listener.onFailed(error, code);
            }
        });
    }

}
