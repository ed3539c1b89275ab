/*
 * Two-valued status of a bus accessibility ramp, OK or KO, with getEntries returning both
 * constants in declaration order.
 */
package com.melnenex.domain.usecase.models.transportInfo.beacons;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BusAccessibilityRampStatusBO {
    OK,
    KO,
    ;

    private static final EnumEntries<BusAccessibilityRampStatusBO> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BusAccessibilityRampStatusBO> getEntries() {
        return $ENTRIES;
    }
}
