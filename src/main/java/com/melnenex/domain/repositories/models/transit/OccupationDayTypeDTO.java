/*
 * Lists three day types for occupation data, each declared with a numeric id.
 */
package com.melnenex.domain.repositories.models.transit;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OccupationDayTypeDTO {

    WORKABLE(1),
    SATURDAY(6),
    HOLIDAY(7);

    private OccupationDayTypeDTO(int dayTypeId) {
    }

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
