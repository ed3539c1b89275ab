/*
 * Serializable, @Keep enum with a single constant, BESCANVI_AMPLIACIO_SERVEI, so getEntries
 * returns a one-element list built once from values().
 */
package com.melnenex.domain.usecase.models.catalog;

import androidx.annotation.Keep;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum EquivalenceTypeBO implements Serializable {
    BESCANVI_AMPLIACIO_SERVEI;

    private static final EnumEntries<EquivalenceTypeBO> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<EquivalenceTypeBO> getEntries() {
        return ENTRIES;
    }
}
