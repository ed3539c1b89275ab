/*
 * Notification action kinds, each tied to the action string that toString returns and getEnum
 * matches.
 */
package com.belsanex.tmbmobile.model;

public enum NotificationActionEnum {
    BUS_STOP_ALTERATION("busStopAlteration"),
    BUS_LINE_ALTERATION("busLineAlteration"),
    METRO_STATION_ALTERATION("metroStationAlteration"),
    METRO_LINE_ALTERATION("metroLineAlteration"),
    OPEN_URL("notifications"),
    TICKETS("tickets"),
    PERSONAL_DATA("customer"),
    POINTS("points"),
    WHERE_I_AM("whereIam"),
    JOURNEY_PLANNER("journeyPlanner"),
    iBUS("ibus"),
    DALBEVAN_SUPPORTS("tmobilitatsupports"),
    DALBEVAN_SIGNUP("altatmobilitat"),
    UNKNOWN("Unknown");

    private final String action;

    /**
     * The string passed here, not the constant's name, is what toString returns.
     */
    NotificationActionEnum(String action) {
        this.action = action;
    }

    public static NotificationActionEnum getEnum(String action) {
        for (NotificationActionEnum a : NotificationActionEnum.values()) {
            // Matching is case-insensitive against the action string, e.g. "BUSSTOPALTERATION"
            // gives BUS_STOP_ALTERATION; a null or unmatched value falls through to UNKNOWN.
            if (a.toString().equalsIgnoreCase(action)) {
                return a;
            }
        }
        return UNKNOWN;
    }

    @Override
    public String toString() {
        return action;
    }
}
