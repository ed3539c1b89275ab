/*
 * Lists the three ways service status can be filtered, exposed as Kotlin enum entries built once
 * from values().
 */
package com.melnenex.domain.usecase.models.serviceStatus;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ServiceStatusFilterBO {
    FAVORITES,
    METRO,
    BUS;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
