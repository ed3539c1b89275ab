/*
 * Bus arrival predictions for one stop: its code, its description and the BusPrediction list read
 * from "llistaTimePredictions".
 */
package com.belsanex.tmbmobile.model.api;

import com.belsanex.tmbmobile.model.BusPrediction;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PredictionsBusStop {

    @SerializedName("stopCode")
    private int stopCode;

    @SerializedName("stopDescr")
    private String stopDescr;

    @SerializedName("llistaTimePredictions")
    private List<BusPrediction> listPredictions;

    /**
     * Null when the reply carried no prediction list, so callers must check before iterating.
     */
    public List<BusPrediction> getListPredictions() {
        return listPredictions;
    }

    public int getStopCode() {
        return stopCode;
    }

    public String getStopDescr() {
        return stopDescr;
    }
}
