/*
 * Distinguishes an alteration that applies now from one set for future dates, exposing both
 * constants through getEntries.
 */
package com.melnenex.domain.usecase.models.transportInfo;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AlterationDateTypeBO {
    NOW,
    FUTURE_DATES;

    public static EnumEntries<AlterationDateTypeBO> getEntries() {
        return entries;
    }

    private static final EnumEntries<AlterationDateTypeBO> entries = EnumEntriesKt.enumEntries(values());
}
