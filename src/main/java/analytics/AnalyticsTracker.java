package analytics;

import android.os.Bundle;

/**
 * Tracker interface for reporting user properties and events to analytics.
 */
public interface AnalyticsTracker {

    /**
     * Implementations choose where properties and events are kept.
     */
    void setUserProperty(String key, String value);
    void logEvent(String eventName, Bundle extraData);

}
