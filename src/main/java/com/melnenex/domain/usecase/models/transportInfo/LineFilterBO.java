/*
 * Two filtering keys for lines, by name or by code; getEntries returns a list of both, built once
 * from values().
 */
package com.melnenex.domain.usecase.models.transportInfo;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LineFilterBO {
    LINE_NAME,
    LINE_CODE;

    private static final EnumEntries<LineFilterBO> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LineFilterBO> getEntries() {
        return $ENTRIES;
    }
}
