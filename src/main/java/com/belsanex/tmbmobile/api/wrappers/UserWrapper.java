/*
 * Keeps one lazily built UserWrapper whose session, preferences and API fields the application's
 * API component fills when the instance is first created.
 */
package com.belsanex.tmbmobile.api.wrappers;

import com.belsanex.tmbmobile.api.TMBWSApi;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.preferences.AppPreferences;
import com.belsanex.tmbmobile.preferences.Session;

import javax.inject.Inject;

/**
 * The user's session, preferences and the web-service API, as the API component injects them.
 */
public class UserWrapper {

    private static UserWrapper myInstance;

    @Inject
    Session mSession;
    @Inject
    AppPreferences mPreferences;
    @Inject
    TMBWSApi mTmbWsApi;

    /**
     * Injection runs inside the constructor, so TMBApp's API component must be ready before the
     * first getInstance call.
     */
    private UserWrapper() {
        TMBApp.getInstance().getApiComponent().inject(this);
    }

    public static UserWrapper getInstance() {
        if (myInstance == null) {
            myInstance = new UserWrapper();
        }
        return myInstance;
    }
}
