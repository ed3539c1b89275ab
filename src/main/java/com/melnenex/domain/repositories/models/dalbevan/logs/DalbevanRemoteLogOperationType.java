package com.melnenex.domain.repositories.models.dalbevan.logs;

import androidx.annotation.Keep;

import l10.a_2;
import l10.b_2;

@Keep
public enum DalbevanRemoteLogOperationType {
    /**
     * Four HTTP method names plus SCREEN_NAVIGATION, which has no HTTP counterpart.
     */
    GET, POST, PUT, DELETE, SCREEN_NAVIGATION;

    private static final a_2 entries = b_2.a(values());

    public static a_2 getEntries() {
        return entries;
    }
}
