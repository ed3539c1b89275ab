/*
 * Describes when unplanned notifications apply: a schedule type string plus a list of start/end
 * intervals. The interval list is created lazily and never handed out as null. The copy
 * constructor duplicates the list container but shares its Interval objects.
 */
package com.belsanex.tmbmobile.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UnplannedScheduleFrequencyNotificationSubscription implements Serializable {

    @SerializedName("scheduleType")
    private String scheduleType;
    @SerializedName("intervals")
    private List<Interval> intervalList;

    public UnplannedScheduleFrequencyNotificationSubscription(UnplannedScheduleFrequencyNotificationSubscription unplannedFrequency) {
        this.scheduleType = unplannedFrequency.scheduleType;
        // A new list, so adding or removing intervals leaves the source alone, though Interval
        // objects are shared. A null source list yields an empty copy.
        this.intervalList = new ArrayList<>(unplannedFrequency.getIntervalList());
    }

    /**
     * Creates and stores an empty list the first time the field is null, so callers can add to the
     * returned list directly.
     */
    public List<Interval> getIntervalList() {
        if (intervalList == null) intervalList = new ArrayList<>();
        return intervalList;
    }

    public String getScheduleType() {
        return scheduleType;
    }

    public boolean isScheduleAllTime() {
        // Compared ignoring case, so "allday" also matches. A null scheduleType throws.
        return scheduleType.equalsIgnoreCase("ALLDAY");
    }

    /**
     * Null is accepted here. The next getIntervalList call then replaces it with an empty list.
     */
    public void setIntervalList(List<Interval> intervalList) {
        this.intervalList = intervalList;
    }

    public void setScheduleType(String scheduleType) {
        this.scheduleType = scheduleType;
    }


    /**
     * Keeps the bounds as the raw strings from JSON and does not parse their format here.
     */
    public static class Interval implements Serializable {

        @SerializedName("startInterval")
        private String startInterval;
        @SerializedName("endInterval")
        private String endInterval;

        public String getEndInterval() {
            return endInterval;
        }

        public String getStartInterval() {
            return startInterval;
        }

        public void setEndInterval(String endInterval) {
            this.endInterval = endInterval;
        }

        public void setStartInterval(String startInterval) {
            this.startInterval = startInterval;
        }
    }
}
