/*
 * The four states an elevator status can take, with the entries list built once and returned by
 * getEntries.
 */
package com.melnenex.domain.usecase.models.transportInfo;

import androidx.annotation.Keep;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum MetroStationElevatorStatusBO implements Serializable {
    OK,
    KO,
    NO_INFO,
    UNKNOWN;

    private static final EnumEntries<MetroStationElevatorStatusBO> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MetroStationElevatorStatusBO> getEntries() {
        return $ENTRIES;
    }
}
