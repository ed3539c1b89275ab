/*
 * Ranks alteration levels from NONE to TMBINFO, each constant carrying an explicit integer code
 * that getValue returns.
 */
package com.melnenex.domain.usecase.models.transportInfo;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AlterationLevelBO implements Serializable {
    /**
     * The codes currently equal the ordinals 0 to 8, but reordering the constants would change
     * ordinal() and not getValue, so code reading the numeric level should use getValue.
     */
    NONE(0),
    GREEN(1),
    INFORMATION(2),
    WARNING(3),
    DEVIATION(4),
    ALERT(5),
    STOP(6),
    GRAY(7),
    TMBINFO(8);

    public static EnumEntries<AlterationLevelBO> getEntries() {
        return entries;
    }

    private final int value;

    AlterationLevelBO(int value) {
        this.value = value;
    }

    private static final EnumEntries<AlterationLevelBO> entries = EnumEntriesKt.enumEntries(values());

    public final int getValue() {
        return value;
    }
}
