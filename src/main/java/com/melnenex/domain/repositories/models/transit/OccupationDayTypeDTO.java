package com.melnenex.domain.repositories.models.transit;

import l10.a_2;
import l10.b_2;

public enum OccupationDayTypeDTO {

    WORKABLE(1),
    SATURDAY(6),
    HOLIDAY(7);

    private OccupationDayTypeDTO(int dayTypeId) {
    }

    /**
     * Built once from values(), so the constants are listed in declaration order.
     */
    private static final a_2 $ENTRIES = b_2.a(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
