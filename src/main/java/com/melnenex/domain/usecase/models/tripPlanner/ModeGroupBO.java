/*
 * Serializable enum sorting trip modes into five groups: transit mixed with other modes, rental
 * bikes mixed or alone, bikes only, and walking only.
 */
package com.melnenex.domain.usecase.models.tripPlanner;

import androidx.annotation.Keep;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum ModeGroupBO implements Serializable {
    TRANSIT_MIXED,
    MIXED_RENTAL_BIKES,
    ONLY_RENTAL_BIKES,
    ONLY_BIKES,
    ONLY_WALK,
    ;

    private static final EnumEntries<ModeGroupBO> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ModeGroupBO> getEntries() {
        return $ENTRIES;
    }
}
