package app.ui.util;

import android.view.accessibility.AccessibilityEvent;

/**
 * A factory class responsible for creating instances of [AccessibilityEvent].
 */
public abstract class AccessibilityEventFactory {
    /**
     * Creates a new [AccessibilityEvent] instance.
     *
     * @return A new [AccessibilityEvent] instance
     */
    public static AccessibilityEvent createEvent() {
        // Each call builds a new event with the public constructor. Nothing is pooled or shared
        // between callers.
        return new AccessibilityEvent();
    }
}
