/*
 * Enumerates the two physical card modes, read and removed, exposed in declaration order through
 * getEntries.
 */
package com.melnenex.domain.usecase.models.dalbevan.tiu;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NtiuModeBO {
    READ_PHYSICAL_CARD,
    REMOVED_PHYSICAL_CARD;

    public static EnumEntries<NtiuModeBO> getEntries() {
        return entries;
    }

    private static final EnumEntries<NtiuModeBO> entries = EnumEntriesKt.enumEntries(values());
}
