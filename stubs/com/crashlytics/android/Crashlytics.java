/*
 * Stands in for Crashlytics (Fabric's crash reporting, not served by the registries): the one
 * member the app calls; an exception handed to it is written to the log, and goes nowhere else.
 */
package com.crashlytics.android;

import android.util.Log;

public final class Crashlytics {

    private Crashlytics() {
    }

    public static void logException(Throwable throwable) {
        Log.w("Crashlytics", throwable);
    }
}
