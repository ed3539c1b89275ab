/*
 * Lists the modes the search screen can open in; SearchActivity carries one as a Serializable
 * intent extra and maps each to analytics names.
 */
package com.belsanex.tmbmobile.ui.search.main;

import androidx.annotation.Keep;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum SearchScreenVO implements Serializable {
    SUBSCRIPTION_PLACE,
    TRIP_PLANNER_ORIGIN,
    TRIP_PLANNER_DESTINATION,
    NEARBY,
    REAL_TIME,
    SERVICE_STATUS,
    LINES,
    OBRINIA,
    ALERTS,
    PERSONAL_INFO,
    MENU_ADD_SUBSCRIPTIONS;


    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Built from values(), so it keeps declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
