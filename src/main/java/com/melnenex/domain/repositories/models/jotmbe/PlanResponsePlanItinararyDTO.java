/*
 * Immutable itinerary holding a duration, start and end times, and a list of legs. Two getters
 * expose the legs: getItinararyLeg replaces a null list with an empty one, while getLegs returns
 * the raw field.
 */
package com.melnenex.domain.repositories.models.jotmbe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class PlanResponsePlanItinararyDTO implements Serializable {

    /**
     * A primitive long, so it is 0 when the JSON lacks it or the no-argument constructor is used.
     */
    @SerializedName("duration")
    private final long duration;

    @SerializedName("endTime")
    private final Date endTime;

    @SerializedName("legs")
    private final List<PlanResponsePlanItinararyLegDTO> legs;

    @SerializedName("startTime")
    private final Date startTime;

    /**
     * Yields duration 0 and null legs and times, so here getLegs returns null while
     * getItinararyLeg returns an empty list.
     */
    public PlanResponsePlanItinararyDTO() {
        this(0L, null, null, null);
    }

    public PlanResponsePlanItinararyDTO(long duration, List<PlanResponsePlanItinararyLegDTO> list, Date startTime, Date endTime) {
        this.duration = duration;
        this.legs = list;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final Date getEndTime() {
        return this.endTime;
    }

    public final List<PlanResponsePlanItinararyLegDTO> getItinararyLeg() {
        List<PlanResponsePlanItinararyLegDTO> list = this.legs;
        // A fresh empty list is made on each call and never stored, so adding to it leaves this
        // object unchanged.
        return list != null ? list : new ArrayList<>();
    }

    public final List<PlanResponsePlanItinararyLegDTO> getLegs() {
        return this.legs;
    }

    public final Date getStartTime() {
        return this.startTime;
    }
}
