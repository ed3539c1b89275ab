/*
 * Defines eight constants whose name() strings PlannerSearchKt joins, so renaming a constant
 * changes that output; getEntries returns a list built once.
 */
package com.melnenex.domain.repositories.models.jotmbe.planner;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum SearchModeDTO {
    TRANSIT, BUS, SUBWAY, FUNICULAR, RAIL, TRAM, WALK, BICYCLE;

    private static final EnumEntries<SearchModeDTO> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SearchModeDTO> getEntries() {
        return entries;
    }
}
