/*
 * Two modes for acting on notifications, editing or adding; getEntries returns them as a list in
 * declaration order, built once.
 */
package com.belsanex.tmbmobile.ui.subscriptions.notifications;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum NotificationsActionMode {
    EDIT_NOTIFICATIONS,
    ADD_NOTIFICATIONS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
