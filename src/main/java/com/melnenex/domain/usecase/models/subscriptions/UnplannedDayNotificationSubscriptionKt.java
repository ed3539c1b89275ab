/*
 * Treats an unplanned day-notification subscription as seven per-day flags stored as ENABLED or
 * DISABLED strings. Every bulk operation goes through setDayEnabled with lowercase English day
 * names, and every read goes through isDayEnabled, so the day-name literals here and in callers
 * must match exactly. Writes store the uppercase strings, while reads compare ignoring case.
 */
package com.melnenex.domain.usecase.models.subscriptions;

import kotlin.text.StringsKt;

public final class UnplannedDayNotificationSubscriptionKt {
    /**
     * Writes DISABLED to all seven days; afterwards hasAnyDayEnabled returns false.
     */
    public static final void disableAllDays(UnplannedDayNotificationSubscriptionBO unplannedDayNotificationSubscriptionBO) {
        setDayEnabled(unplannedDayNotificationSubscriptionBO, "monday", false);
        setDayEnabled(unplannedDayNotificationSubscriptionBO, "tuesday", false);
        setDayEnabled(unplannedDayNotificationSubscriptionBO, "wednesday", false);
        setDayEnabled(unplannedDayNotificationSubscriptionBO, "thursday", false);
        setDayEnabled(unplannedDayNotificationSubscriptionBO, "friday", false);
        setDayEnabled(unplannedDayNotificationSubscriptionBO, "saturday", false);
        setDayEnabled(unplannedDayNotificationSubscriptionBO, "sunday", false);
    }

    /**
     * Writes ENABLED to all seven days, whatever their previous values were.
     */
    public static final void enableAllDays(UnplannedDayNotificationSubscriptionBO unplannedDayNotificationSubscriptionBO) {
        setDayEnabled(unplannedDayNotificationSubscriptionBO, "monday", true);
        setDayEnabled(unplannedDayNotificationSubscriptionBO, "tuesday", true);
        setDayEnabled(unplannedDayNotificationSubscriptionBO, "wednesday", true);
        setDayEnabled(unplannedDayNotificationSubscriptionBO, "thursday", true);
        setDayEnabled(unplannedDayNotificationSubscriptionBO, "friday", true);
        setDayEnabled(unplannedDayNotificationSubscriptionBO, "saturday", true);
        setDayEnabled(unplannedDayNotificationSubscriptionBO, "sunday", true);
    }

    /**
     * Weekday default: Monday to Friday become ENABLED and Saturday and Sunday DISABLED, so
     * hasAnyDayEnabled then returns true at its first check, on monday.
     */
    public static final void enableDefaultDays(UnplannedDayNotificationSubscriptionBO unplannedDayNotificationSubscriptionBO) {
        setDayEnabled(unplannedDayNotificationSubscriptionBO, "monday", true);
        setDayEnabled(unplannedDayNotificationSubscriptionBO, "tuesday", true);
        setDayEnabled(unplannedDayNotificationSubscriptionBO, "wednesday", true);
        setDayEnabled(unplannedDayNotificationSubscriptionBO, "thursday", true);
        setDayEnabled(unplannedDayNotificationSubscriptionBO, "friday", true);
        setDayEnabled(unplannedDayNotificationSubscriptionBO, "saturday", false);
        setDayEnabled(unplannedDayNotificationSubscriptionBO, "sunday", false);
    }

    /**
     * The receiver is ignored; only isEnable decides the string, with true giving ENABLED and
     * false giving DISABLED.
     */
    public static final String getEnabledString(UnplannedDayNotificationSubscriptionBO unplannedDayNotificationSubscriptionBO, boolean isEnable) {
        return isEnable ? "ENABLED" : "DISABLED";
    }

    public static final boolean hasAnyDayEnabled(UnplannedDayNotificationSubscriptionBO unplannedDayNotificationSubscriptionBO) {
        // Short-circuits on the first enabled day in week order from monday; with only sunday
        // enabled, all seven checks run before it returns true.
        return isDayEnabled(unplannedDayNotificationSubscriptionBO, "monday") || isDayEnabled(unplannedDayNotificationSubscriptionBO, "tuesday") || isDayEnabled(unplannedDayNotificationSubscriptionBO, "wednesday") || isDayEnabled(unplannedDayNotificationSubscriptionBO, "thursday") || isDayEnabled(unplannedDayNotificationSubscriptionBO, "friday") || isDayEnabled(unplannedDayNotificationSubscriptionBO, "saturday") || isDayEnabled(unplannedDayNotificationSubscriptionBO, "sunday");
    }

    /**
     * Day names are matched exactly and case-sensitively against lowercase literals; any other
     * name falls through the switch and the method returns false.
     */
    public static final boolean isDayEnabled(UnplannedDayNotificationSubscriptionBO unplannedDayNotificationSubscriptionBO, String day) {
        boolean enabled = false;
        switch (day) {
            case "monday":
                // The comparison ignores case, so a stored value of enabled or Enabled also
                // counts, while a null day value gives false.
                return StringsKt.equals(unplannedDayNotificationSubscriptionBO.getMonday(), "ENABLED", true);
            case "tuesday":
                return StringsKt.equals(unplannedDayNotificationSubscriptionBO.getTuesday(), "ENABLED", true);
            case "wednesday":
                return StringsKt.equals(unplannedDayNotificationSubscriptionBO.getWednesday(), "ENABLED", true);
            case "thursday":
                return StringsKt.equals(unplannedDayNotificationSubscriptionBO.getThursday(), "ENABLED", true);
            case "friday":
                return StringsKt.equals(unplannedDayNotificationSubscriptionBO.getFriday(), "ENABLED", true);
            case "saturday":
                // Saturday and Sunday assign and break instead of returning directly, which gives
                // the same result.
                enabled = StringsKt.equals(unplannedDayNotificationSubscriptionBO.getSaturday(), "ENABLED", true);
                break;
            case "sunday":
                enabled = StringsKt.equals(unplannedDayNotificationSubscriptionBO.getSunday(), "ENABLED", true);
                break;
        }
        return enabled;
    }

    public static final void setDayEnabled(UnplannedDayNotificationSubscriptionBO unplannedDayNotificationSubscriptionBO, String day, boolean isEnable) {
        // A null day is ignored, and an unrecognised day name matches no case, so both leave the
        // object unchanged.
        if (day != null) {
            switch (day) {
                case "monday":
                    // Each case writes only its own day; for example, (tuesday, false) stores
                    // DISABLED in tuesday and leaves the other six days as they were.
                    unplannedDayNotificationSubscriptionBO.setMonday(getEnabledString(unplannedDayNotificationSubscriptionBO, isEnable));
                    break;
                case "tuesday":
                    unplannedDayNotificationSubscriptionBO.setTuesday(getEnabledString(unplannedDayNotificationSubscriptionBO, isEnable));
                    break;
                case "wednesday":
                    unplannedDayNotificationSubscriptionBO.setWednesday(getEnabledString(unplannedDayNotificationSubscriptionBO, isEnable));
                    break;
                case "thursday":
                    unplannedDayNotificationSubscriptionBO.setThursday(getEnabledString(unplannedDayNotificationSubscriptionBO, isEnable));
                    break;
                case "friday":
                    unplannedDayNotificationSubscriptionBO.setFriday(getEnabledString(unplannedDayNotificationSubscriptionBO, isEnable));
                    break;
                case "saturday":
                    unplannedDayNotificationSubscriptionBO.setSaturday(getEnabledString(unplannedDayNotificationSubscriptionBO, isEnable));
                    break;
                case "sunday":
                    unplannedDayNotificationSubscriptionBO.setSunday(getEnabledString(unplannedDayNotificationSubscriptionBO, isEnable));
                    break;
            }
        }
    }
}
