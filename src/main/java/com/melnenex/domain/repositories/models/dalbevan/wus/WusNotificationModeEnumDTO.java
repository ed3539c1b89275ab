package com.melnenex.domain.repositories.models.dalbevan.wus;

import androidx.annotation.Keep;

import l10.a_2;
import l10.b_2;

@Keep
public enum WusNotificationModeEnumDTO {
    /**
     * Mixed-case constants; name() returns "AppToApp" and "Push" exactly as spelled.
     */
    AppToApp, Push;

    private static final a_2 entries = b_2.a(values());

    public static a_2 getEntries() {
        return entries;
    }
}
