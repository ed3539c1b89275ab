package analytics;

import android.os.Bundle;

import app.remote.SessionStore;

/**
 * Implementation of analytics tracker.
 * Forwards events and user properties to the {@link SessionStore}.
 */
public final class AnalyticsTrackerImpl implements AnalyticsTracker {

    /**
     * Every call is forwarded to this store.
     */
    private final SessionStore repository;

    public AnalyticsTrackerImpl(SessionStore analyticsRepository) {
        this.repository = analyticsRepository;
    }

    @Override
    public void setUserProperty(String key, String value) {
        // Passed on as is, with no validation or null checks here.
        repository.saveValue(key, value);
    }

    @Override
    public void logEvent(String eventName, Bundle extraData) {
        repository.saveBundle(eventName, extraData);
    }
}
