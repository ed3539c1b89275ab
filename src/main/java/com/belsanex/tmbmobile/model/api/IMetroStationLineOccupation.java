/*
 * Holds one occupation percentage read from "percentatge_ocupacio", which stays 0 when the key is
 * missing.
 */
package com.belsanex.tmbmobile.model.api;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class IMetroStationLineOccupation implements Serializable {

    @SerializedName("percentatge_ocupacio")
    private int percentageOccupation;

    public int getPercentageOccupation() {
        return percentageOccupation;
    }
}
