/*
 * Day categories for occupancy data, each carrying the integer code 1, 6 or 7. Use getType rather
 * than the ordinal when a code is needed, because the two differ.
 */
package com.melnenex.domain.usecase.models.transportInfo;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OccupationDayTypeBO {
    WORKABLE(1),
    SATURDAY(6),
    HOLIDAY(7);

    private static final EnumEntries<OccupationDayTypeBO> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int type;

    private OccupationDayTypeBO(int type) {
        this.type = type;
    }

    public static EnumEntries<OccupationDayTypeBO> getEntries() {
        return $ENTRIES;
    }

    public final int getType() {
        return this.type;
    }
}
