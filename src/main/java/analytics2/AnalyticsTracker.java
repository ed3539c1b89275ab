/*
 * Wraps a FirebaseAnalytics instance. User properties are forwarded only when both key and value
 * are non-empty, and each one sent is also printed to standard output. Events pass straight
 * through with their Bundle.
 */
package analytics2;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsTracker {

    public static final Companion Companion = new Companion();
    private final FirebaseAnalytics analytics;

    public AnalyticsTracker(FirebaseAnalytics firebaseAnalytics) {
        this.analytics = firebaseAnalytics;
    }

    public final void setUserProperty(String key, String value) {
        // An empty key or value is dropped silently, and a null one throws NullPointerException
        // from length().
        if ((key.length() <= 0) || (value.length() <= 0)) {
            return;
        }

        analytics.setUserProperty(key, value);

        String str = "firebaseAnalytics.setUserProperty -> " + key + ": " + value;

        System.out.println(str);
    }

    public final void logEvent(String eventName, Bundle extraData) {
        analytics.logEvent(eventName, extraData);
    }

    public static final class Companion {

        private Companion() {}
    }
}
