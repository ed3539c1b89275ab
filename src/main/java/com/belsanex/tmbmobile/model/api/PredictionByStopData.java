/*
 * Unwraps the "timePredictionByStopLine" object into a PredictionsBusStop holding one stop's bus
 * predictions.
 */
package com.belsanex.tmbmobile.model.api;

import com.google.gson.annotations.SerializedName;

public class PredictionByStopData {

    @SerializedName("timePredictionByStopLine")
    private PredictionsBusStop predictionsBusStop;

    public PredictionsBusStop getPredictionsBusStop() {
        return predictionsBusStop;
    }
}
