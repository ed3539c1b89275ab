/*
 * Lists the three locales a historic request can use and exposes them as a Kotlin EnumEntries list
 * in declaration order.
 */
package com.melnenex.domain.usecase.models.dalbevan.supportsRequest;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LocaleHistoricRequestBO {
    ENGLISH,
    SPANISH,
    CATALAN;

    public static EnumEntries<LocaleHistoricRequestBO> getEntries() {
        return entries;
    }

    private static final EnumEntries<LocaleHistoricRequestBO> entries = EnumEntriesKt.enumEntries(values());
}
