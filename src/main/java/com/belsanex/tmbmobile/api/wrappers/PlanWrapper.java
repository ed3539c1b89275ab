/*
 * Keeps one lazily created shared instance whose API client and session fields are filled by the
 * app's injector inside the private constructor. getPlan first asks AuthenticationWrapper to
 * refresh the token. Only after that succeeds does it read the trip options from the
 * WantToGoObject, format its calendar into time and date strings, and call TMBApi.getPlanRoute. A
 * refresh failure goes straight to the caller's listener, while results and failures from the
 * route request are relayed only when a listener was given.
 */
package com.belsanex.tmbmobile.api.wrappers;

import com.belsanex.tmbmobile.preferences.Session;

import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.TMBApi;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.WantToGoObject;
import com.belsanex.tmbmobile.model.api.PlanResponse;

import javax.inject.Inject;

public class PlanWrapper {

    private static PlanWrapper myInstance;

    @Inject
    TMBApi mTmbApi;
    @Inject
    Session mSession;

    private PlanWrapper() {
        // Injection runs here, so both injected fields are set before getInstance hands the object
        // out.
        TMBApp.getComponent().getInjector().inject(this);
    }

    /**
     * The first call builds and injects the instance, and every later call returns that same
     * object.
     */
    public static PlanWrapper getInstance() {
        if (myInstance == null) {
            myInstance = new PlanWrapper();
        }
        return myInstance;
    }

    public void getPlan(final WantToGoObject wantToGoObject, final ApiListener<PlanResponse> listener) {
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onResponse(Void object) {
                String origin = wantToGoObject.getFromLocation();
                String destination = wantToGoObject.getToLocation();
                String transportModeString = wantToGoObject.getTransportModeString();
                int transfers = wantToGoObject.getTransfers();
                int maxWalkDistance = wantToGoObject.getWalkingDistance();
                // When the start time was not selected, the chosen time is sent as an arrival
                // time, so false from isSelectStart becomes true here.
                boolean isArrivalTime = !wantToGoObject.isSelectStart();
                // %tH gives the zero-padded 24-hour hour and %tM the minutes, so a calendar at
                // 9:05 in the evening yields "21:05".
                String timeZoned = String.format("%1$tH:%1$tM", wantToGoObject.getCalendar());
                // Zero-padded month and day come before the four-digit year, so the second of
                // March becomes "03-02-" followed by the year.
                String dateZoned = String.format("%1$tm-%1$td-%1$tY", wantToGoObject.getCalendar());
                // The API takes the date before the time, the reverse of the order the strings
                // were built in.
                mTmbApi.getPlanRoute(origin, destination, dateZoned, timeZoned, isArrivalTime,
                        transportModeString, maxWalkDistance, transfers,
                        new ApiListener<PlanResponse>() {
                            @Override
                            public void onFailed(String message, int responseCode) {
                                if (listener != null) {
                                    listener.onFailed(message, responseCode);
                                }
                            }

                            @Override
                            public void onResponse(PlanResponse object) {
                                // A null plan is passed on as null, so the listener always hears back.
                                if (object != null) {
                                    if (listener != null) {
                                        listener.onResponse(object);
                                    }
                                } else if (listener != null) {
                                    listener.onResponse(null);
                                }
                            }
                        });
            }

            @Override
            public void onFailed(String message, int responseCode) {
                listener.onFailed(message, responseCode);
            }
        });
    }
}
