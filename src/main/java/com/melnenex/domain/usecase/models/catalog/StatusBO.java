package com.melnenex.domain.usecase.models.catalog;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum StatusBO {
    OPEN,
    CLOSED;

    private static final EnumEntries<StatusBO> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<StatusBO> getEntries() {
        return ENTRIES;
    }
}
