/*
 * Trip plan reply that pairs the plan with optional bus-on-demand zone metadata.
 */
package com.belsanex.tmbmobile.model.api;

import com.belsanex.tmbmobile.model.plan.BusOnDemandMetadata;
import com.belsanex.tmbmobile.model.plan.PlanResponsePlan;

import com.google.gson.annotations.SerializedName;

public class PlanResponse {

    @SerializedName("zonesBaDMetadata")
    private BusOnDemandMetadata busOnDemandMetadata;

    @SerializedName("plan")
    private PlanResponsePlan plan;

    public BusOnDemandMetadata getBusOnDemandMetadata() {
        return busOnDemandMetadata;
    }

    /**
     * Uses the line description of the from zone, or of the to zone when from is null; with no
     * metadata it returns an empty string rather than null.
     */
    public String getMetadataZoneName() {
        if (haveBusOnDemandMetadata()) {
            return (busOnDemandMetadata.getFrom() != null ? busOnDemandMetadata.getFrom() : busOnDemandMetadata.getTo()).getLineDescription();
        } else {
            return "";
        }
    }

    public PlanResponsePlan getPlan() {
        return plan;
    }

    /**
     * Metadata counts as present only when the object exists and at least one of from and to is
     * set.
     */
    public boolean haveBusOnDemandMetadata() {
        if (busOnDemandMetadata == null)
            return false;
        return !(busOnDemandMetadata.getFrom() == null && busOnDemandMetadata.getTo() == null);
    }
}
