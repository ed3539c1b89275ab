/*
 * Defines five remote log operation types, GET, POST, PUT and DELETE plus SCREEN_NAVIGATION,
 * returned in declaration order as one cached list.
 */
package com.melnenex.domain.repositories.models.dalbevan.logs;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum DalbevanRemoteLogOperationType {
    GET, POST, PUT, DELETE, SCREEN_NAVIGATION;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
