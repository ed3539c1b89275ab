/*
 * Names the five areas an app log entry can belong to, and toText prints them by their constant
 * name.
 */
package com.melnenex.domain.usecase.models.dalbevan.logs;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum TmbAppLogSupportTypeBO {
    WUS,
    NTIU,
    ECOMMERCE,
    DALBEVAN,
    DELIVERABLES;

    private static final EnumEntries<TmbAppLogSupportTypeBO> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TmbAppLogSupportTypeBO> getEntries() {
        return entries;
    }
}
