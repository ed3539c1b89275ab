/*
 * Stands in for Fabric's Crashlytics (com.crashlytics.android.Crashlytics, not served): the
 * exceptions the app reports are written to the log, and go nowhere.
 */
package com.crashlytics.android;

import android.util.Log;

public final class Crashlytics {
    private Crashlytics() {
    }

    public static void logException(Throwable throwable) {
        Log.w("Crashlytics", "non-fatal", throwable);
    }
}
