package com.belsanex.tmbmobile.model.plan;

import java.io.Serializable;

import w8.c_2;

public class BusOnDemandMetadataDetails implements Serializable {

    @c_2("descLinia")
    private String lineDescription;

    /**
     * A primitive int, so an absent value reads as 0, not null.
     */
    @c_2("codiLinia")
    private int lineCode;

    @c_2("nomLinia")
    private String lineName;

    public int getLineCode() {
        return lineCode;
    }

    public String getLineDescription() {
        return lineDescription;
    }

    public String getLineName() {
        return lineName;
    }
}
