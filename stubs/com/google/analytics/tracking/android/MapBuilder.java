/*
 * Stands in for Google Analytics v3 for Android (com.google.analytics.tracking.android, not
 * served): hits are built and kept by the tracker, and go nowhere.
 */
package com.google.analytics.tracking.android;

import java.util.HashMap;
import java.util.Map;

/** Builds a hit's parameters (the Measurement Protocol's names). */
public class MapBuilder {
    private final Map<String, String> mMap = new HashMap<>();

    private MapBuilder set(String key, String value) {
        if (value != null) {
            mMap.put(key, value);
        }
        return this;
    }

    public static MapBuilder createAppView() {
        return new MapBuilder().set("&t", "appview");
    }

    public static MapBuilder createEvent(String category, String action, String label, Long value) {
        return new MapBuilder().set("&t", "event").set("&ec", category).set("&ea", action).set("&el", label)
                .set("&ev", value != null ? String.valueOf(value) : null);
    }

    public static MapBuilder createSocial(String network, String action, String target) {
        return new MapBuilder().set("&t", "social").set("&sn", network).set("&sa", action).set("&st", target);
    }

    public Map<String, String> build() {
        return new HashMap<>(mMap);
    }
}
