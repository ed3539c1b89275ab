/*
 * Line filter states as a Serializable @Keep enum. Besides favorites and transport modes, it also
 * holds ERROR_LOADING_LINES and INIT as states. getEntries returns one list in declaration order.
 */
package com.belsanex.tmbmobile.models.transportInfo;

import androidx.annotation.Keep;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum LineFilterTypeVO implements Serializable {
    FAVORITES,
    METRO,
    BUS,
    FGC,
    RODALIES,
    TRAM,
    BUS_ON_DEMAND,
    ERROR_LOADING_LINES,
    INIT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
