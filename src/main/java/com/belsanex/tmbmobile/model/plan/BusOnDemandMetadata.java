package com.belsanex.tmbmobile.model.plan;

import java.io.Serializable;

import w8.c_2;

/**
 * Neither field has a setter, so both stay null unless populated by other means.
 */
public class BusOnDemandMetadata implements Serializable {

    @c_2("fromInZone")
    private BusOnDemandMetadataDetails from;

    @c_2("toInZone")
    private BusOnDemandMetadataDetails to;

    public BusOnDemandMetadataDetails getFrom() {
        return from;
    }

    public BusOnDemandMetadataDetails getTo() {
        return to;
    }
}
