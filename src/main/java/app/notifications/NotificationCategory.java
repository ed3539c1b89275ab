/*
 * Defines three notification categories; entries caches values() as Kotlin EnumEntries.
 */
package app.notifications;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NotificationCategory {
    EVENTS_AND_ALERTS,
    NEWS,
    NEWSLETTER;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
