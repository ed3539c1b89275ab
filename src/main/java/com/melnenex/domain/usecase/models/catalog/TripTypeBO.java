/*
 * Three @Keep trip types, CIRCULAR, ANADA and TORNADA, listed through getEntries in declaration
 * order from a list built once.
 */
package com.melnenex.domain.usecase.models.catalog;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum TripTypeBO {
    CIRCULAR,
    ANADA,
    TORNADA;

    private static final EnumEntries<TripTypeBO> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TripTypeBO> getEntries() {
        return ENTRIES;
    }
}
