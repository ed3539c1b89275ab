package app.notifications;

import l10.a_2;
import l10.b_2;

public enum NotificationCategory {
    EVENTS_AND_ALERTS,
    NEWS,
    NEWSLETTER;

    /**
     * Built once from values(), so it follows declaration order.
     */
    private static final a_2 entries = b_2.a(values());
}
