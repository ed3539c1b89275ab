/*
 * Lists eleven kinds of transit information, from service status and planning to line, station,
 * stop, nearby and real-time views, and keeps their entries in a static list.
 */
package app.transit.model;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TransitInfoType implements Serializable {
    OTHER,
    SERVICE_STATUS,
    PLANNER,
    METRO_LINE_DETAIL,
    METRO_STATION_DETAIL,
    BUS_LINE_DETAIL,
    BUS_STOP_DETAIL,
    BAD_LINE_DETAIL,
    BAD_STOP_DETAIL,
    NEARBY,
    REAL_TIME;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
