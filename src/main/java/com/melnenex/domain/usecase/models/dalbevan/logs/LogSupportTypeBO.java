/*
 * Lists the five support categories a log can belong to. NONE stands for an entry with no
 * category.
 */
package com.melnenex.domain.usecase.models.dalbevan.logs;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum LogSupportTypeBO {
    WUS,
    NTIU,
    SUBSCRIPTION,
    PAYMENT,
    NONE;

    private static final EnumEntries<LogSupportTypeBO> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LogSupportTypeBO> getEntries() {
        return entries;
    }
}
