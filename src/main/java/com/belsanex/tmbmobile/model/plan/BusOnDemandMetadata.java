/*
 * Holds the line details for the origin and the destination, read from the JSON keys fromInZone
 * and toInZone. Either one is null when its key is absent.
 */
package com.belsanex.tmbmobile.model.plan;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class BusOnDemandMetadata implements Serializable {

    @SerializedName("fromInZone")
    private BusOnDemandMetadataDetails from;

    @SerializedName("toInZone")
    private BusOnDemandMetadataDetails to;

    public BusOnDemandMetadataDetails getFrom() {
        return from;
    }

    public BusOnDemandMetadataDetails getTo() {
        return to;
    }
}
