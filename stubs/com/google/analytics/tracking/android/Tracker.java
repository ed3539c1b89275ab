/*
 * Stands in for Google Analytics v3 for Android (com.google.analytics.tracking.android, not
 * served): hits are built and kept by the tracker, and go nowhere.
 */
package com.google.analytics.tracking.android;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Holds the values set on it and the hits sent through it (the called members). */
public class Tracker {
    private final Map<String, String> mValues = new HashMap<>();
    private final List<Map<String, String>> mSent = new ArrayList<>();

    public void set(String key, String value) {
        mValues.put(key, value);
    }

    public String get(String key) {
        return mValues.get(key);
    }

    public void send(Map<String, String> hit) {
        Map<String, String> sent = new HashMap<>(mValues);
        sent.putAll(hit);
        mSent.add(sent);
    }
}
