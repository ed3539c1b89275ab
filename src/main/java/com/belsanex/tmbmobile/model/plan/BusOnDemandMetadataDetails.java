/*
 * Describes one line by its code, name and description, mapped from the JSON keys codiLinia,
 * nomLinia and descLinia.
 */
package com.belsanex.tmbmobile.model.plan;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class BusOnDemandMetadataDetails implements Serializable {

    @SerializedName("descLinia")
    private String lineDescription;

    /**
     * The field is a primitive int, so a missing codiLinia key leaves it at 0 instead of null.
     */
    @SerializedName("codiLinia")
    private int lineCode;

    @SerializedName("nomLinia")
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
