package com.belsanex.tmbmobile.api.wrappers;

import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.TMBWSApi;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.preferences.Session;

import javax.inject.Inject;

/**
 * Registers and removes this device's push token for the signed-in user, as Session asks when the
 * user id or the push token changes. The token travels through FCMNotificationsWrapper, which
 * holds the backend's token endpoints.
 */
public class GCMNotificationsWrapper {

    private static GCMNotificationsWrapper myInstance;

    @Inject
    Session mSession;
    @Inject
    TMBWSApi mTmbWsApi;

    private GCMNotificationsWrapper() {
        TMBApp.getInstance().getApiComponent().inject(this);
    }

    public static GCMNotificationsWrapper getInstance() {
        if (myInstance == null) {
            myInstance = new GCMNotificationsWrapper();
        }
        return myInstance;
    }

    public void registerToken() {
        FCMNotificationsWrapper.getInstance().registerToken();
    }

    /**
     * Called on logout with the user id and push token being dropped; the outcome is not
     * reported.
     */
    public void unregisterToken(String userId, String pushToken) {
        FCMNotificationsWrapper.getInstance().unregisterToken(new ApiListener<Void>() {
            @Override
            public void onResponse(Void response) {
            }

            @Override
            public void onFailed(String error, int code) {
            }
        });
    }
}
