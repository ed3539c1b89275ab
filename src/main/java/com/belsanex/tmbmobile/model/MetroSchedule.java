/*
 * Carries two schedule shapes read from JSON: a "data" list whose first entry holds the display
 * text, and per-day-type fields with a description and opening and closing hours.
 */
package com.belsanex.tmbmobile.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MetroSchedule implements Serializable{


    @SerializedName("data")
    List<MetroScheduleText> metroScheduleTextList;

    /**
     * Reads only the first entry; a missing or empty list throws instead of returning null.
     */
    public String getSchedule(){
        return metroScheduleTextList.get(0).getScheduleText();
    }
    public class MetroScheduleText implements Serializable{

        @SerializedName("contentData")
        String scheduleText;

        public String getScheduleText() {
            return scheduleText;
        }
    }

    // The structured schedule the old sync stored per day type.
    @SerializedName("dayType")
    private int dayType;
    @SerializedName("description")
    private String description;
    @SerializedName("openHour")
    private String openHour;
    @SerializedName("closeHour")
    private String closeHour;

    public int getDayType() {
        return dayType;
    }

    public String getDescription() {
        return description;
    }

    /** The day type's description, the title of its row in the schedule list. */
    public String getDayTypeDescription() {
        // Same field that getDescription returns.
        return description;
    }

    public String getOpenHour() {
        return openHour;
    }

    public String getCloseHour() {
        return closeHour;
    }
}
