/*
 * Kinds of place: home, work, hotel and other, plus the constants ADD_HOME, ADD_WORK and
 * ADD_HOTEL; PlaceBO starts every place as OTHER.
 */
package com.melnenex.domain.usecase.models.tripPlanner;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum PlaceTypeBO {
    HOME,
    WORK,
    OTHER,
    ADD_HOME,
    ADD_WORK,
    ADD_HOTEL,
    HOTEL,
    ;

    private static final EnumEntries<PlaceTypeBO> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PlaceTypeBO> getEntries() {
        return $ENTRIES;
    }
}
