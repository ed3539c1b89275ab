package com.belsanex.tmbmobile.ui.subscriptions.notifications;

import androidx.annotation.Keep;

import l10.a_2;
import l10.b_2;

/**
 * Declaration order sets each constant's ordinal and its place in the entries list.
 */
@Keep
public enum NotificationsActionMode {
    EDIT_NOTIFICATIONS,
    ADD_NOTIFICATIONS;

    private static final a_2 $ENTRIES = b_2.a(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
