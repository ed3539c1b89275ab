package com.google.firebase.crashlytics.internal;

import android.util.Log;

/**
 * Stand-in for Firebase Crashlytics' internal logger (the SDK is not served), which its settings
 * request (the first commit's http/HttpGetRequest, shrunk qr.f_2) logs through: the messages go to
 * the Android log under the SDK's tag, when that tag's level is on.
 */
public class Logger {
    public static final String TAG = "FirebaseCrashlytics";

    private static final Logger DEFAULT_LOGGER = new Logger();

    public static Logger getLogger() {
        return DEFAULT_LOGGER;
    }

    public void i(String text) {
        if (Log.isLoggable(TAG, Log.INFO)) {
            Log.i(TAG, text);
        }
    }
}
