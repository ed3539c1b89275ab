package com.belsanex.tmbmobile.model.plan;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import com.google.gson.annotations.SerializedName;

public class PlanResponsePlan {

    @SerializedName("from")
    private PlanResponsePlanItinararyPlace from;

    @SerializedName("to")
    private PlanResponsePlanItinararyPlace to;

    @SerializedName("itineraries")
    private List<PlanResponsePlanItinarary> itineraries;

    /**
     * Sorts a copy, so the itineraries field keeps its order. The earliest end comes first, and
     * equal end dates keep their relative order. itineraries and every end date must not be null.
     */
    public List<PlanResponsePlanItinarary> getItinerariesSortedByEndDate() {
        List<PlanResponsePlanItinarary> itinerariesSorted = new ArrayList<>(itineraries);
        itinerariesSorted.sort((i1, i2) -> i1.getEndDate().before(i2.getEndDate()) ? -1 : i1.getEndDate().after(i2.getEndDate()) ? 1 : 0);
        return itinerariesSorted;
    }

    /**
     * Checks whether any itinerary starts further from the given time than the given number of minutes.
     *
     * @param today reference time
     * @param maxWaitingTimeInMinutes maximum allowed distance in minutes
     * @return true if at least one itinerary exceeds the limit, false otherwise or if there are no itineraries.
     */
    public boolean hasMaxAnyWaitingTime(Calendar today, Long maxWaitingTimeInMinutes) {
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        // Unboxing a null maxWaitingTimeInMinutes throws NullPointerException. For example, 15
        // minutes becomes 900000 ms.
        long maxWaitingTimeInMilliseconds = maxWaitingTimeInMinutes * 60 * 1000;
        if (!itineraries.isEmpty()) {
            itineraries.forEach(itinerary -> {
                // Math.abs makes itineraries starting before today count as well as those starting
                // after.
                long milliseconds = Math.abs(itinerary.getStartDate().getTime() - today.getTime().getTime());
                if (milliseconds > maxWaitingTimeInMilliseconds) {
                    atomicBoolean.set(true);
                }
            });
        } else {
            return false;
        }
        return atomicBoolean.get();
    }
}
