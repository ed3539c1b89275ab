package com.belsanex.tmbmobile.model.plan;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import utils.DateFormatter;

import com.google.gson.annotations.SerializedName;

public class PlanResponsePlanItinarary implements Serializable {

    @SerializedName("duration")
    private long duration;

    @SerializedName("startTime")
    private Date startTime;

    @SerializedName("endTime")
    private Date endTime;

    @SerializedName("walkTime")
    private long walkTime;

    @SerializedName("walkDistance")
    private double walkDistance;

    @SerializedName("legs")
    private List<PlanResponsePlanItinararyLeg> legs;

    public long getDuration() {
        return duration;
    }

    public String getStartTime() {
        // 24-hour hour:minute, e.g. "08:05".
        return DateFormatter.format(startTime, "HH:mm");
    }

    public String getEndTime() {
        return DateFormatter.format(endTime, "HH:mm");
    }

    public long getWalkTime() {
        return walkTime;
    }

    public int getWalkTimeInMinutes() {
        // Rounds to the nearest minute: 119 gives 2.
        return Math.round(walkTime / 60f);
    }

    public double getWalkDistance() {
        return walkDistance;
    }

    /**
     * Stores the empty list in the field, so later calls and the caller share the same list.
     */
    public List<PlanResponsePlanItinararyLeg> getLegs() {
        if (this.legs == null) {
            this.legs = new ArrayList<>();
        }
        return this.legs;
    }

    public Date getStartDate() {
        return startTime;
    }

    public Date getEndDate() {
        return endTime;
    }

    public String durationInMinutes() {
        // Locale.FRANCE fixes the locale used by the format call. A duration of 150 gives "3 min".
        return String.format(Locale.FRANCE, "%d min", Math.round(duration / 60f));
    }

    public String durationInMinutesAccessibility() {
        return (Math.round(duration / 60f)) + TMBApp.getInstance().getString(R.string.accessibility_duration_route_time);
    }

    /**
     * @return true if at least one leg is in bus mode, otherwise false.
     */
    public boolean hasBus() {
        // Reads the legs through getLegs(), so null legs are treated as an empty list.
        for (PlanResponsePlanItinararyLeg leg : getLegs()) {
            if (leg.legMode() == PlanResponsePlanItinararyLeg.PlanResponsePlanItinararyLegMode.PlanResponsePlanItinararyLegModeBus) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return true if at least one leg is in subway mode, otherwise false.
     */
    public boolean hasMetro() {
        for (PlanResponsePlanItinararyLeg leg : getLegs()) {
            if (leg.legMode() == PlanResponsePlanItinararyLeg.PlanResponsePlanItinararyLegMode.PlanResponsePlanItinararyLegModeSubway) {
                return true;
            }
        }
        return false;
    }

}
