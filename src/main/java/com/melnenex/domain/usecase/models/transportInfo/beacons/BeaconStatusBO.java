/*
 * Lists the states a beacon reading can report: not detected, no longer detected, no information,
 * and away or nearby, each either plain, stopped, with doors open or with closing doors;
 * getEntries returns an entries list built once from values() when the class loads.
 */
package com.melnenex.domain.usecase.models.transportInfo.beacons;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum BeaconStatusBO {
    NOT_DETECTED,
    NO_LONGER_DETECTED,
    AWAY,
    AWAY_AND_STOPPED,
    AWAY_WITH_DOORS_OPEN,
    AWAY_HAS_CLOSING_DOORS,
    NEARBY,
    NEARBY_AND_STOPPED,
    NEARBY_WITH_DOORS_OPEN,
    NEARBY_HAS_CLOSING_DOORS,
    NO_INFORMATION,
    ;

    private static final EnumEntries<BeaconStatusBO> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BeaconStatusBO> getEntries() {
        return $ENTRIES;
    }
}
