/*
 * Lazily created singleton that holds an injected TMBWSApi and asks it for the latest app version,
 * passing a fixed version string and handing the reply to the caller's WeakCallback.
 */
package com.belsanex.tmbmobile.api.wrappers;

import com.belsanex.tmbmobile.api.TMBWSApi;
import com.belsanex.tmbmobile.api.WeakCallback;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.VersionResponse;

import javax.inject.Inject;

public class VersionControlWrapper {

    /*
     * Singleton instance variable
     */
    private static VersionControlWrapper myInstance;
    @Inject
    TMBWSApi nTmbWsApi;

    private VersionControlWrapper() {
        TMBApp.getInstance().getAppComponent().inject(this);
    }

    public static VersionControlWrapper getInstance() {
        if (myInstance == null) {
            myInstance = new VersionControlWrapper();
        }
        return myInstance;
    }

    /**
     * Method to get the last version of the app.
     **/
    public void getLastAppVersion(WeakCallback<VersionResponse> callback) {
        // No token refresh happens here; the call goes straight to the web-service API.
        nTmbWsApi.getLastAppVersion("10.26.0", callback);
    }

}
