/*
 * Defines two modes, reading and removal of a physical card, and returns them in declaration order
 * as a list built once.
 */
package com.melnenex.domain.repositories.models.dalbevan.ntiu;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum NtiuModeDTO {
    READ_PHYSICAL_CARD,
    REMOVED_PHYSICAL_CARD;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
