/*
 * Serializable enum of four operator kinds (metro, bus, tram, Rodalies); getEntries returns an
 * entries list built once from values() when the class loads.
 */
package com.melnenex.domain.usecase.models.tripPlanner;

import androidx.annotation.Keep;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum BannedOperatorsBO implements Serializable {
    METRO, BUS, TRAM, RODALIES,
    ;

    private static final EnumEntries<BannedOperatorsBO> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BannedOperatorsBO> getEntries() {
        return $ENTRIES;
    }
}
