/*
 * Serializable enum of seven routing preferences: best route, fewer transfers, less walking,
 * accessible route, and three bike variants (friendly, quick, flat); getEntries keeps declaration
 * order.
 */
package com.melnenex.domain.usecase.models.tripPlanner;

import androidx.annotation.Keep;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum OptimizationModeBO implements Serializable {
    BEST_ROUTE,
    FEWER_TRANSFERS,
    WALKING_LESS,
    ACCESSIBLE_ROUTE,
    BIKE_FRIENDLY,
    BIKE_QUICK,
    BIKE_FLAT,
    ;

    private static final EnumEntries<OptimizationModeBO> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<OptimizationModeBO> getEntries() {
        return $ENTRIES;
    }
}
