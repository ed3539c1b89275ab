/*
 * Reads and changes the user's channel notification settings through TMBApi. Both public methods
 * first ask AuthenticationWrapper to refresh the token and call the API only inside that success
 * callback, so each request runs after a refresh. A token failure goes straight to the caller's
 * listener. Results are mapped between the API model ChannelNotificationsModel and the app model
 * ChannelNotificationStatus, and an update ends by reading the status back, so both methods hand
 * the caller a ChannelNotificationStatus.
 */
package com.belsanex.tmbmobile.api.wrappers;

import com.belsanex.tmbmobile.preferences.Session;

import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.TMBApi;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.ChannelNotificationStatus;
import com.belsanex.tmbmobile.model.api.ChannelNotificationsModel;

import javax.inject.Inject;

public class NotificationsWrapper {

    /**
     * Lazily created single instance; its fields are filled by the application component inside
     * the private constructor.
     */
    private static NotificationsWrapper INSTANCE;

    @Inject
    TMBApi mTMBApi;

    @Inject
    Session mSession;

    private NotificationsWrapper() {
        TMBApp.getInstance().getAppComponent().inject(this);
    }

    public static NotificationsWrapper getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new NotificationsWrapper();
        }
        return INSTANCE;
    }

    /**
     * refresh is passed unchanged to TMBApi.getCommunications. A null listener does not stop the
     * token refresh or the request; their results are then dropped.
     */
    public void getCommunicationStatus(final boolean refresh, final ApiListener<ChannelNotificationStatus> listener) {
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onResponse(Void response) {
                mTMBApi.getCommunications(refresh, new ApiListener<ChannelNotificationsModel>() {
                    @Override
                    public void onResponse(ChannelNotificationsModel response) {
                        if (listener != null) {
                            // A null body from the API is reported as a failure with an empty
                            // message and code -1, not as a null success.
                            if (response == null) {
                                listener.onFailed("", -1);
                            } else {
                                ChannelNotificationStatus model = ChannelNotificationStatus.fromModel(response);
                                listener.onResponse(model);
                            }
                        }
                    }

                    @Override
                    public void onFailed(String error, int code) {
                        if (listener != null) {
                            listener.onFailed(error, code);
                        }
                    }
                });
            }

            @Override
            public void onFailed(String error, int code) {
                if (listener != null) {
                    listener.onFailed(error, code);
                }
            }
        });
    }

    public void updateCommunicationStatus(final ChannelNotificationStatus status, final ApiListener<ChannelNotificationStatus> listener) {
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onResponse(Void response) {
                // The status is converted only after the token refresh has succeeded, inside this
                // callback.
                ChannelNotificationsModel model = status.toModel();
                mTMBApi.updateCommunications(model, new ApiListener<ChannelNotificationsModel>() {
                    @Override
                    public void onResponse(ChannelNotificationsModel response) {
                        // The update response body is ignored. On success the status is fetched
                        // again with refresh set to true, and that fresh result is what the
                        // listener receives. With no listener the follow-up fetch is skipped.
                        if (listener != null) {
                            getCommunicationStatus(true, listener);
                        }
                    }

                    @Override
                    public void onFailed(String error, int code) {
                        if (listener != null) {
                            listener.onFailed(error, code);
                        }
                    }
                });
            }

            @Override
            public void onFailed(String error, int code) {
                if (listener != null) {
                    listener.onFailed(error, code);
                }
            }
        });
    }
}
