/*
 * Serializable, @Keep enum holding only IVA, so the cached EnumEntries list from getEntries has
 * exactly one element.
 */
package com.melnenex.domain.usecase.models.catalog;

import androidx.annotation.Keep;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum FamilyBO implements Serializable {
    IVA;

    private static final EnumEntries<FamilyBO> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<FamilyBO> getEntries() {
        return ENTRIES;
    }
}
