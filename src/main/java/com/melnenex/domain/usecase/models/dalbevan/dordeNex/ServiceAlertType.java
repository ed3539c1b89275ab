/*
 * Lists the two alert levels, INFO and CRITICAL, and exposes them through getEntries as a list in
 * declaration order.
 */
package com.melnenex.domain.usecase.models.dalbevan.dordeNex;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ServiceAlertType {
    INFO,
    CRITICAL;

    /**
     * Built once, when the class loads, from values().
     */
    private static final EnumEntries<ServiceAlertType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ServiceAlertType> getEntries() {
        return entries;
    }
}
