/*
 * Trip planner namespaces, each paired with a lowercase string.
 */
package com.melnenex.domain.usecase.models.tripPlanner;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TripPlannerNameSpaceBO {
    CALDATRO("caldatro"),
    BICING("bicing"),
    DONKEY("donkey"),
    BOLT("bolt"),
    COOLTRA("cooltra"),
    NONE("none");

    private static final EnumEntries<TripPlannerNameSpaceBO> entries = EnumEntriesKt.enumEntries(values());
    /**
     * For each constant the string is its name in lowercase, so lookups by text must compare
     * against getValue, not name(), which is uppercase.
     */
    private final String value;

    TripPlannerNameSpaceBO(String value) {
        this.value = value;
    }

    public static EnumEntries<TripPlannerNameSpaceBO> getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
