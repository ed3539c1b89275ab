/*
 * Gives points and levels data through one lazily created shared instance, injected in its
 * constructor. Each public method first runs AuthenticationWrapper's token refresh and only calls
 * TMBApi from the success callback, so the session token is read after the refresh has finished.
 * The fetch methods unwrap a single field from each response before handing it to the listener. A
 * refresh failure is passed on directly, while API failures reach the listener only when one was
 * given. registerEventDailyUse is fire-and-forget and reports nothing back.
 */
package com.belsanex.tmbmobile.api.wrappers;

import com.belsanex.tmbmobile.preferences.Session;

import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.TMBApi;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.api.points.HistoryEvent;
import com.belsanex.tmbmobile.model.api.points.HistoryEventsResponse;
import com.belsanex.tmbmobile.model.api.points.Level;
import com.belsanex.tmbmobile.model.api.points.MasterLevelsResponse;
import com.belsanex.tmbmobile.model.api.points.UserLevelResponse;
import com.belsanex.tmbmobile.model.api.points.UserPointsResponse;

import java.util.List;

import javax.inject.Inject;

public class PointsWrapper {

    private static PointsWrapper myInstance;

    @Inject
    TMBApi mTmbApi;
    @Inject
    Session mSession;

    private PointsWrapper() {
        TMBApp.getComponent().getInjector().inject(this);
    }

    public static PointsWrapper getInstance() {
        if (myInstance == null) {
            myInstance = new PointsWrapper();
        }
        return myInstance;
    }

    /**
     * pointsType, orderType, the two date strings and maxResults are passed through unchanged,
     * with the session token inserted first.
     */
    public void getHistoryEvents(final String pointsType, final String orderType, final String startDate, final String endDate, final int maxResults,  final ApiListener<List<HistoryEvent>> listener) {
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onResponse(Void object) {
                // The token is read here, inside the refresh callback, rather than when
                // getHistoryEvents was called.
                mTmbApi.getHistoryEvents(mSession.getToken(), pointsType, orderType, startDate, endDate, maxResults,new ApiListener<HistoryEventsResponse>() {
                    @Override
                    public void onFailed(String message, int responseCode) {
                        if(listener != null){
                            listener.onFailed(message, responseCode);
                        }
                    }


                    @Override
                    public void onResponse(HistoryEventsResponse response) {
                        if(listener != null){
                            // Only the event list from the response reaches the caller, not the
                            // response object itself.
                            listener.onResponse(response.getHistoryEvents());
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

    /**
     * Resolves to the list of levels from the master levels response.
     */
    public void getMasterLevels(final ApiListener<List<Level>> listener) {
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onFailed(String message, int responseCode) {
                listener.onFailed(message, responseCode);
            }

            @Override
            public void onResponse(Void object) {
                // This request sends no session token, yet the refresh still runs before it.
                mTmbApi.getMasterLevels(new ApiListener<MasterLevelsResponse>() {
                    @Override
                    public void onFailed(String message, int responseCode) {
                        if(listener != null){
                            listener.onFailed(message, responseCode);
                        }
                    }

                    @Override
                    public void onResponse(MasterLevelsResponse response) {
                        if(listener != null){
                            listener.onResponse(response.getLevels());
                        }
                    }
                });
            }
        });
    }

    /**
     * Resolves to the single Level taken from the user level response.
     */
    public void getUserLevel(final ApiListener<Level> listener){
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onFailed(String message, int responseCode) {
                listener.onFailed(message, responseCode);
            }

            @Override
            public void onResponse(Void object) {
                mTmbApi.getUserLevel(mSession.getToken(), new ApiListener<UserLevelResponse>() {
                    @Override
                    public void onFailed(String message, int responseCode) {
                        if(listener != null){
                            listener.onFailed(message, responseCode);
                        }
                    }

                    @Override
                    public void onResponse(UserLevelResponse response) {
                        if(listener != null){
                            listener.onResponse(response.getLevel());
                        }
                    }
                });
            }
        });
    }

    /**
     * Resolves to the point count from the user points response, delivered as an Integer.
     */
    public void getUserPoints(final ApiListener<Integer> listener){
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onFailed(String message, int responseCode) {
                listener.onFailed(message, responseCode);
            }

            @Override
            public void onResponse(Void object) {
                mTmbApi.getUserPoints(mSession.getToken(), new ApiListener<UserPointsResponse>() {
                    @Override
                    public void onFailed(String message, int responseCode) {
                        if(listener != null){
                            listener.onFailed(message, responseCode);
                        }
                    }

                    @Override
                    public void onResponse(UserPointsResponse response) {
                        if(listener != null){
                            listener.onResponse(response.getPoints());
                        }
                    }
                });
            }
        });
    }

    /**
     * Nothing is reported to the caller, because the API call gets a null listener and a refresh
     * failure is dropped.
     */
    public void registerEventDailyUse(final EventDailyUse eventDailyUse) {
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onResponse(Void object) {
                // The enum constant decides the path segment, so IBUS sends "ibus" and LINES sends
                // "subscripcions".
                mTmbApi.registerEventDailyUse(eventDailyUse.eventPathSegment, mSession.getToken(), null);
            }

            @Override
            public void onFailed(String message, int responseCode) {

            }
        });
    }

    /**
     * Each constant carries the path segment sent when a daily-use event is registered.
     */
    public enum EventDailyUse{
        LOGIN("tmb-login"),
        VULLANAR("vullanar"),
        IBUS("ibus"),
        LINES("subscripcions");

        /**
         * Package-visible so registerEventDailyUse can read it directly.
         */
        final String eventPathSegment;

        EventDailyUse(String eventPathSegment) {
            this.eventPathSegment = eventPathSegment;
        }
    }
}
