/*
 * Lists seven optimization constants used by both PlannerSearchFilterDTO settings, which default
 * transport to BEST_ROUTE and bike to BIKE_QUICK; getEntries returns a list built once.
 */
package com.melnenex.domain.repositories.models.jotmbe.planner;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum OptimizationModeDTO {
    BEST_ROUTE, FEWER_TRANSFERS, WALKING_LESS, ACCESSIBLE_ROUTE, BIKE_FRIENDLY, BIKE_QUICK, BIKE_FLAT
    ;

    private static final EnumEntries<OptimizationModeDTO> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<OptimizationModeDTO> getEntries() {
        return entries;
    }
}
