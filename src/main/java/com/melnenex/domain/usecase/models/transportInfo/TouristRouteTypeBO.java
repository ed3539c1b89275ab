/*
 * Lists the kinds of tourist route or point used by the tourist transport helpers. entries is
 * built once from values() and exposed read-only.
 */
package com.melnenex.domain.usecase.models.transportInfo;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TouristRouteTypeBO implements Serializable {
    BUS_BLUE,
    BUS_RED,
    FUNICULAR,
    POI_ITEM,
    OTHER;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
