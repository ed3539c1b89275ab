/*
 * Manages the signed-in user's stop subscriptions through TMBApi. Each operation first refreshes
 * the auth token and then calls the API with the session's user id. Add, update and remove then
 * reload the whole list with refresh set to true, and they answer the caller only after that
 * reload. Add and update find the saved item by setting the returned id on the input and searching
 * the reloaded list with indexOf; they answer null when nothing matches.
 */
package com.belsanex.tmbmobile.api.wrappers;

import com.belsanex.tmbmobile.preferences.Session;

import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.TMBApi;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.Subscription;
import com.belsanex.tmbmobile.model.api.StopSubscriptionUpdateResponse;
import com.belsanex.tmbmobile.model.api.StopsSubscriptionResponse;

import java.util.List;

import javax.inject.Inject;

/**
 * A lazily created singleton whose TMBApi and Session come from the app component in the
 * constructor.
 */
public class StopsSubscriptionWrapper {

    @Inject
    TMBApi mTmbApi;

    @Inject
    Session mSession;

    private static StopsSubscriptionWrapper myInstance = null;

    private StopsSubscriptionWrapper() {
        TMBApp.getInstance().getAppComponent().inject(this);
    }

    public static StopsSubscriptionWrapper getInstance() {
        if (myInstance == null) {
            myInstance = new StopsSubscriptionWrapper();
        }
        return myInstance;
    }

    //region END POINTS

    public void addStopSubscription(Subscription stopSubscription, ApiListener<Subscription> listener) {
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onFailed(String message, int code) {
                listener.onFailed(message, code);
            }

            @Override
            public void onResponse(Void body) {
                // The user id is read when the token refresh succeeds, not when
                // addStopSubscription is called.
                mTmbApi.addStopSubscription(mSession.getUserId(), stopSubscription, new ApiListener<StopSubscriptionUpdateResponse>() {
                    @Override
                    public void onFailed(String message, int code) {
                        if (listener != null) {
                            listener.onFailed(message, code);
                        }
                    }

                    @Override
                    public void onResponse(StopSubscriptionUpdateResponse addResponse) {
                        // If this reload fails, the caller gets onFailed even though the add
                        // itself already succeeded on the server.
                        StopsSubscriptionWrapper.this.getStopsSubscription(true, new ApiListener<List<Subscription>>() {
                            @Override
                            public void onFailed(String message, int code) {
                                if (listener != null) {
                                    listener.onFailed(message, code);
                                }
                            }

                            @Override
                            public void onResponse(List<Subscription> stops) {
                                // setId changes the caller's own Subscription object. indexOf
                                // relies on Subscription.equals. If the match sits at index 2, the
                                // caller gets stops.get(2), the reloaded element, not the object
                                // it passed in.
                                stopSubscription.setId(addResponse.getId());
                                int position = stops.indexOf(stopSubscription);
                                if (position >= 0) {
                                    if (listener != null) {
                                        listener.onResponse(stops.get(position));
                                    }
                                } else {
                                    if (listener != null) {
                                        // The listener gets null when no element of the reloaded
                                        // list equals the input.
                                        listener.onResponse(null);
                                    }
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * The refresh flag is passed unchanged to TMBApi.getStopsSubscription. The add, update and
     * remove methods always pass true.
     */
    public void getStopsSubscription(boolean refresh, ApiListener<List<Subscription>> listener) {
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onFailed(String message, int code) {
                listener.onFailed(message, code);
            }

            @Override
            public void onResponse(Void body) {
                mTmbApi.getStopsSubscription(refresh, mSession.getUserId(), new ApiListener<StopsSubscriptionResponse>() {
                    @Override
                    public void onFailed(String message, int code) {
                        if (listener != null) {
                            listener.onFailed(message, code);
                        }
                    }

                    @Override
                    public void onResponse(StopsSubscriptionResponse response) {
                        if (listener != null) {
                            // The API response is unwrapped, and the listener receives only its
                            // stops list.
                            listener.onResponse(response.getStops());
                        }
                    }
                });
            }
        });
    }

    /**
     * Only subscription.getId() is sent, so the input must already carry the server's id, for
     * example from an earlier get or add.
     */
    public void removeStopSubscription(Subscription subscription, ApiListener<StopSubscriptionUpdateResponse> listener) {
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onFailed(String message, int code) {
                listener.onFailed(message, code);
            }

            @Override
            public void onResponse(Void result) {
                mTmbApi.removeStopSubscription(mSession.getUserId(), subscription.getId(), new ApiListener<StopSubscriptionUpdateResponse>() {
                    @Override
                    public void onFailed(String message, int code) {
                        if (listener != null) {
                            listener.onFailed(message, code);
                        }
                    }

                    @Override
                    public void onResponse(StopSubscriptionUpdateResponse deleteResponse) {
                        // The reloaded list is thrown away, and the caller still receives the
                        // delete response. If the reload fails, the whole removal is reported as
                        // failed.
                        StopsSubscriptionWrapper.this.getStopsSubscription(true, new ApiListener<List<Subscription>>() {
                            @Override
                            public void onFailed(String message, int code) {
                                if (listener != null) {
                                    listener.onFailed(message, code);
                                }
                            }

                            @Override
                            public void onResponse(List<Subscription> stops) {
                                if (listener != null) {
                                    listener.onResponse(deleteResponse);
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Follows the same sequence as addStopSubscription: refresh the token, call the API, reload,
     * then match by id.
     */
    public void updateStopSubscription(Subscription stopSubscription, ApiListener<Subscription> listener) {
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onFailed(String message, int code) {
                listener.onFailed(message, code);
            }

            @Override
            public void onResponse(Void result) {
                mTmbApi.updateStopSubscription(mSession.getUserId(), stopSubscription, new ApiListener<StopSubscriptionUpdateResponse>() {
                    @Override
                    public void onFailed(String message, int code) {
                        if (listener != null) {
                            listener.onFailed(message, code);
                        }
                    }

                    @Override
                    public void onResponse(StopSubscriptionUpdateResponse updateResponse) {
                        StopsSubscriptionWrapper.this.getStopsSubscription(true, new ApiListener<List<Subscription>>() {
                            @Override
                            public void onFailed(String message, int code) {
                                if (listener != null) {
                                    listener.onFailed(message, code);
                                }
                            }

                            @Override
                            public void onResponse(List<Subscription> stops) {
                                // The input's id is replaced with the one from the update response
                                // before the reloaded list is searched.
                                stopSubscription.setId(updateResponse.getId());
                                int position = stops.indexOf(stopSubscription);
                                if (position >= 0) {
                                    if (listener != null) {
                                        listener.onResponse(stops.get(position));
                                    }
                                } else {
                                    if (listener != null) {
                                        listener.onResponse(null);
                                    }
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    //endregion
}
