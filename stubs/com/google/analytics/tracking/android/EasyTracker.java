/*
 * Stands in for Google Analytics v3 for Android (com.google.analytics.tracking.android, not
 * served): hits are built and kept by the tracker, and go nowhere.
 */
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

/** The app's one tracker. */
public class EasyTracker extends Tracker {
    private static EasyTracker sInstance;

    public static synchronized EasyTracker getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new EasyTracker();
        }
        return sInstance;
    }

    /** A screen starts: an app view hit with the activity's name as the screen. */
    public void activityStart(Activity activity) {
        set("&cd", activity.getClass().getCanonicalName());
        send(MapBuilder.createAppView().build());
    }

    public void activityStop(Activity activity) {
    }
}
