/*
 * Defines five mode-group constants; getEntries returns one Kotlin EnumEntries list built once
 * from values() in declaration order, so each constant's ordinal matches its list index.
 */
package com.melnenex.domain.repositories.models.jotmbe.planner;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum ModeGroupDTO {
    TRANSIT_MIXED, MIXED_RENTAL_BIKES, ONLY_RENTAL_BIKES, ONLY_BIKES, ONLY_WALK;

    private static final EnumEntries<ModeGroupDTO> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ModeGroupDTO> getEntries() {
        return entries;
    }
}
