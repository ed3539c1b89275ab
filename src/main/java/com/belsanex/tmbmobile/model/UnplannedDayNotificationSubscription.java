/*
 * Holds one ENABLED/DISABLED string per weekday, keyed by lower-case English day names. Reads and
 * writes go through a switch on the day name. The all-days helpers and hasAnyDayEnabled loop over
 * all seven days through those same switches.
 */
package com.belsanex.tmbmobile.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UnplannedDayNotificationSubscription implements Serializable {

    @SerializedName("monday")
    private String monday;
    @SerializedName("tuesday")
    private String tuesday;
    @SerializedName("wednesday")
    private String wednesday;
    @SerializedName("thursday")
    private String thursday;
    @SerializedName("friday")
    private String friday;
    @SerializedName("saturday")
    private String saturday;
    @SerializedName("sunday")
    private String sunday;

    // Copy constructor
    public UnplannedDayNotificationSubscription(UnplannedDayNotificationSubscription unplannedDays) {
        // Copies all seven status strings. Strings are immutable, so the copy can change
        // independently of the source.
        this.monday = unplannedDays.monday;
        this.tuesday = unplannedDays.tuesday;
        this.wednesday = unplannedDays.wednesday;
        this.thursday = unplannedDays.thursday;
        this.friday = unplannedDays.friday;
        this.saturday = unplannedDays.saturday;
        this.sunday = unplannedDays.sunday;
    }

    private String getEnabledString (boolean enabled) {
        // Writes upper case, while isDayEnabled compares ignoring case.
        return enabled ? "ENABLED" : "DISABLED";
    }


    /**
     * Routes each day through setDayEnabled, so it uses the same status strings as single-day
     * updates.
     */
    public void disableAllDays() {
        setDayEnabled("monday", false);
        setDayEnabled("tuesday", false);
        setDayEnabled("wednesday", false);
        setDayEnabled("thursday", false);
        setDayEnabled("friday", false);
        setDayEnabled("saturday", false);
        setDayEnabled("sunday", false);
    }

    public void enableAllDays() {
        setDayEnabled("monday", true);
        setDayEnabled("tuesday", true);
        setDayEnabled("wednesday", true);
        setDayEnabled("thursday", true);
        setDayEnabled("friday", true);
        setDayEnabled("saturday", true);
        setDayEnabled("sunday", true);
    }

    public boolean hasAnyDayEnabled() {
        // Stops at the first enabled day. A null status on a day checked before that point throws.
        return isDayEnabled("monday") ||
                isDayEnabled("tuesday") ||
                isDayEnabled("wednesday") ||
                isDayEnabled("thursday") ||
                isDayEnabled("friday") ||
                isDayEnabled("saturday") ||
                isDayEnabled("sunday");
    }

    public boolean isDayEnabled(String dayName) {
        // Day names must be lower case and are matched case-sensitively: "Monday" falls through
        // and gives false. The stored value is matched ignoring case, so "enabled" also counts. A
        // day whose status is null throws.
        switch (dayName) {
            case "monday":
                return monday.equalsIgnoreCase("ENABLED");
            case "tuesday":
                return tuesday.equalsIgnoreCase("ENABLED");
            case "wednesday":
                return wednesday.equalsIgnoreCase("ENABLED");
            case "thursday":
                return thursday.equalsIgnoreCase("ENABLED");
            case "friday":
                return friday.equalsIgnoreCase("ENABLED");
            case "saturday":
                return saturday.equalsIgnoreCase("ENABLED");
            case "sunday":
                return sunday.equalsIgnoreCase("ENABLED");
        }
        return false;
    }

    /**
     * A constant matching the seven day fields, not counted from data.
     */
    public int numDays() { return 7; }

    public void setDayEnabled(String dayName, boolean enabled) {
        // Unknown day names are ignored. A null dayName throws, as a switch on a String does.
        switch (dayName) {
            case "monday":
                monday = getEnabledString(enabled);
                break;
            case "tuesday":
                tuesday = getEnabledString(enabled);
                break;
            case "wednesday":
                wednesday = getEnabledString(enabled);
                break;
            case "thursday":
                thursday = getEnabledString(enabled);
                break;
            case "friday":
                friday = getEnabledString(enabled);
                break;
            case "saturday":
                saturday = getEnabledString(enabled);
                break;
            case "sunday":
                sunday = getEnabledString(enabled);
                break;
        }
    }
}
