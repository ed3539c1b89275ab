/*
 * Four alert subjects, a metro or bus line and a metro station or bus stop, as a @Keep enum;
 * getEntries returns one list built once.
 */
package com.belsanex.tmbmobile.models.transportInfo;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum AlertTypeVO {
    METRO,
    METRO_STATION,
    BUS,
    BUS_STOP;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
