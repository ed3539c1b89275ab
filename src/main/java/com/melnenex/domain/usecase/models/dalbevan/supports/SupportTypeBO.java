/*
 * Two support kinds, with an entries list built once from values() and returned on every
 * getEntries call.
 */
package com.melnenex.domain.usecase.models.dalbevan.supports;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SupportTypeBO {
    NTIU,
    WUS;

    private static final EnumEntries<SupportTypeBO> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SupportTypeBO> getEntries() {
        return entries;
    }
}
