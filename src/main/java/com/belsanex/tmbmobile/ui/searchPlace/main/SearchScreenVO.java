/*
 * Lists the search flows a place search can serve. Being Serializable, a value can travel in a
 * Bundle, and @Keep stops code shrinking from renaming or removing the constants.
 */
package com.belsanex.tmbmobile.ui.searchPlace.main;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * Indica quin flow de cerca estem
 */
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
    MENU_ADD_SUBSCRIPTIONS

}
