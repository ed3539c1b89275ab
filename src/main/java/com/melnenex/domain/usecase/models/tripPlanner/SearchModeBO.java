/*
 * Travel modes a trip search may request; PlannerSearchKt uses TRANSIT with WALK when nothing is
 * banned, and WALK alone when everything is.
 */
package com.melnenex.domain.usecase.models.tripPlanner;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum SearchModeBO {
    TRANSIT,
    BUS,
    SUBWAY,
    FUNICULAR,
    RAIL,
    TRAM,
    WALK,
    BICYCLE;

    private static final EnumEntries<SearchModeBO> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SearchModeBO> getEntries() {
        return entries;
    }
}
