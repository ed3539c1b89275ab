/*
 * Defines three languages, English, Spanish and Catalan, for historic requests, served in that
 * order as one list built at class load.
 */
package com.melnenex.domain.repositories.models.dalbevan.supportsRequest;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum LocaleHistoricRequestDTO {
    ENGLISH,
    SPANISH,
    CATALAN;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
