/*
 * Manages the user's route subscriptions through one lazily created shared instance that is
 * injected in its constructor. Every operation first refreshes the token through
 * AuthenticationWrapper and then calls TMBApi with the user id read from the session. Adding or
 * removing a subscription triggers a fresh list fetch with refresh set to true, and the caller is
 * only answered after that fetch returns. The two differ when that follow-up fetch fails: add
 * still reports success, while remove reports the failure.
 */
package com.belsanex.tmbmobile.api.wrappers;

import com.belsanex.tmbmobile.preferences.Session;

import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.TMBApi;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.RouteSubscription;
import com.belsanex.tmbmobile.model.RouteUpdateSubscription;
import com.belsanex.tmbmobile.model.api.RouteSubscriptionResponse;
import com.belsanex.tmbmobile.model.api.RouteSubscriptionUpdateResponse;

import java.util.List;

import javax.inject.Inject;

public class RoutesSubscriptionWrapper {

    private static RoutesSubscriptionWrapper myInstance;

    @Inject
    TMBApi mTmbApi;

    @Inject
    Session mSession;

    private RoutesSubscriptionWrapper() {
        TMBApp.getComponent().getInjector().inject(this);
    }

    public static RoutesSubscriptionWrapper getInstance() {
        if (myInstance == null) {
            myInstance = new RoutesSubscriptionWrapper();
        }
        return myInstance;
    }

    public void addRouteSubscription(final RouteSubscription routeSubscription, final ApiListener<RouteSubscription> listener) {
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onResponse(Void object) {
                // The caller's subscription is wrapped in a RouteUpdateSubscription, which is the
                // body the add request takes.
                RouteUpdateSubscription request = new RouteUpdateSubscription(routeSubscription);
                // The user id is read from the session after the refresh has succeeded.
                mTmbApi.addRouteSubscription(mSession.getUserId(), request, new ApiListener<RouteSubscriptionUpdateResponse>() {
                    @Override
                    public void onFailed(String message, int responseCode) {
                        if(listener != null){
                            listener.onFailed(message, responseCode);
                        }
                    }

                    @Override
                    public void onResponse(final RouteSubscriptionUpdateResponse response) {
                        // After the add, the list is fetched again with refresh set, and the
                        // caller is answered only once that fetch ends. If it fails, the caller
                        // still gets the route from the add response, since the add went through.
                        RoutesSubscriptionWrapper.this.getRoutesSubscription(true, new ApiListener<List<RouteSubscription>>() {
                            @Override
                            public void onFailed(String message, int responseCode) {
                                if(listener != null){
                                    // Both branches answer with the same route from the add
                                    // response, so the list result itself is discarded.
                                    listener.onResponse(response.getRoute());
                                }
                            }

                            @Override
                            public void onResponse(List<RouteSubscription> routeSubscriptions) {
                                if(listener != null){
                                    listener.onResponse(response.getRoute());
                                }
                            }
                        });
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
     * The refresh flag goes unchanged to the API, and add and remove call this with true.
     */
    public void getRoutesSubscription(final boolean refresh, final ApiListener<List<RouteSubscription>> listener) {
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onResponse(Void object) {
                mTmbApi.getRoutesSubscription(refresh, mSession.getUserId(), new ApiListener<RouteSubscriptionResponse>() {
                    @Override
                    public void onFailed(String message, int responseCode) {
                        if(listener != null){
                            listener.onFailed(message, responseCode);
                        }
                    }

                    @Override
                    public void onResponse(RouteSubscriptionResponse object) {
                        if(listener != null){
                            // Only the routes list is handed on, not the whole response.
                            listener.onResponse(object.getRoutes());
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
     * On success the listener receives null, as the Void type allows.
     */
    public void removeRouteSubscription(final long subscriptionId, final ApiListener<Void> listener) {
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onResponse(Void object) {
                mTmbApi.removeRouteSubscription(mSession.getUserId(), subscriptionId, new ApiListener<RouteSubscriptionUpdateResponse>() {
                    @Override
                    public void onFailed(String message, int responseCode) {
                        if(listener != null){
                            listener.onFailed(message, responseCode);
                        }
                    }

                    @Override
                    public void onResponse(RouteSubscriptionUpdateResponse object) {
                        // The list is fetched again before the removal is confirmed, and unlike
                        // add, a failure of this fetch is reported as a failure even though the
                        // removal itself succeeded.
                        RoutesSubscriptionWrapper.this.getRoutesSubscription(true, new ApiListener<List<RouteSubscription>>() {
                            @Override
                            public void onFailed(String message, int responseCode) {
                                if(listener != null){
                                    listener.onFailed(message, responseCode);
                                }
                            }

                            @Override
                            public void onResponse(List<RouteSubscription> object) {
                                if(listener != null){
                                    // The fetched list is ignored, and null signals a completed
                                    // removal.
                                    listener.onResponse(null);
                                }
                            }
                        });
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
