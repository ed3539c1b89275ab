package com.melnenex.domain.usecase.models.transportInfo;

import enums.EnumEntries;
import enums.EnumEntriesKt;

public enum LineFilterBO {
    LINE_NAME,
    LINE_CODE;

    /**
     * Built once from values() when the enum is initialised, and shared by every getEntries call.
     */
    private static final EnumEntries<LineFilterBO> $ENTRIES = EnumEntriesKt.a(values());

    public static EnumEntries<LineFilterBO> getEntries() {
        return $ENTRIES;
    }
}
