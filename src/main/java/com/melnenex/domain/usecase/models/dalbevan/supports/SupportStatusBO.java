/*
 * States that getSusStatus derives from the atiu code; SupportKt.isActive checks only for ACTIVE.
 */
package com.melnenex.domain.usecase.models.dalbevan.supports;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SupportStatusBO {
    INACTIVE,
    ACTIVE,
    BLOCKED,
    CANCELED;

    private static final EnumEntries<SupportStatusBO> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SupportStatusBO> getEntries() {
        return entries;
    }
}
