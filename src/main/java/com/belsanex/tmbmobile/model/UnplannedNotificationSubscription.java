/*
 * Represents the unplanned-notification settings: a status, a schedule frequency and per-weekday
 * statuses. The overall status is derived from the weekdays by checkStatusUnplannedNotification,
 * which runs after the all-days helpers. Single-day reads and writes go straight to
 * UnplannedDayNotificationSubscription.
 */
package com.belsanex.tmbmobile.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UnplannedNotificationSubscription implements Serializable {

    @SerializedName("status")
    private String status;
    @SerializedName("scheduleFrequency")
    private UnplannedScheduleFrequencyNotificationSubscription unplannedScheduleFrequencyNotificationSubscription;
    @SerializedName("weekdayStatus")
    private UnplannedDayNotificationSubscription unplannedDayNotificationSubscription;

    /**
     * Needs the weekday part to be non-null.
     */
    public void checkStatusUnplannedNotification() {

        // checking the days notifications we determine the status unplanned notification
        if (unplannedDayNotificationSubscription.hasAnyDayEnabled()) {
            status = "ENABLED";
        } else {
            status = "DISABLED";
        }
    }

    public void disabledAllDays() {
        // The days change first and the status is then recomputed from them, so disabling leaves
        // DISABLED and enabling leaves ENABLED.
        unplannedDayNotificationSubscription.disableAllDays();
        checkStatusUnplannedNotification();
    }

    public void enabledAllDays() {
        unplannedDayNotificationSubscription.enableAllDays();
        checkStatusUnplannedNotification();
    }

    public UnplannedDayNotificationSubscription getUnplannedDayNotificationSubscription() {
        return unplannedDayNotificationSubscription;
    }

    public UnplannedScheduleFrequencyNotificationSubscription getUnplannedScheduleFrequencyNotificationSubscription() {
        return unplannedScheduleFrequencyNotificationSubscription;
    }

    public boolean isDayEnabled(String dayName) {
        return unplannedDayNotificationSubscription.isDayEnabled(dayName);
    }

    public void setDayEnabled(String dayName, boolean enabled) {
        // Leaves the status as it was. checkStatusUnplannedNotification recomputes it.
        unplannedDayNotificationSubscription.setDayEnabled(dayName, enabled);
    }

    public void setUnplannedDayNotificationSubscription(UnplannedDayNotificationSubscription unplannedDayNotificationSubscription) {
        // Replacing the weekday object does not recompute the status.
        this.unplannedDayNotificationSubscription = unplannedDayNotificationSubscription;
    }

    public void setUnplannedScheduleFrequencyNotificationSubscription(UnplannedScheduleFrequencyNotificationSubscription unplannedScheduleFrequencyNotificationSubscription) {
        this.unplannedScheduleFrequencyNotificationSubscription = unplannedScheduleFrequencyNotificationSubscription;
    }
}
