/*
 * Defines four constants that PlannerSearchFilterDTO collects in its transport ban list;
 * getEntries returns a list built once from values().
 */
package com.melnenex.domain.repositories.models.jotmbe.planner;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum BannedOperatorsDTO {
    METRO, BUS, TRAM, RODALIES
    ;

    private static final EnumEntries<BannedOperatorsDTO> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BannedOperatorsDTO> getEntries() {
        return entries;
    }
}
