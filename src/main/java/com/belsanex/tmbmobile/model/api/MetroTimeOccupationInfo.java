/*
 * Occupation of one train, overall and per wagon in percent, with each wagon value mapped onto the
 * five-level scale from BusStopOccupation.
 */
package com.belsanex.tmbmobile.model.api;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class MetroTimeOccupationInfo implements Serializable {

    @SerializedName("percentatge_ocupacio")
    private int percentageOccupation;

    @SerializedName("percentatge_ocupacio_cotxes")
    private int[] percentageOccupationByWaggon;

    public int getPercentageOccupation() {
        return percentageOccupation;
    }

    public int[] getPercentageOccupationByWaggon() {
        return percentageOccupationByWaggon;
    }

    /**
     * The buckets are 1–20 very low, 21–40 low, 41–60 middle, 61–80 high and 81–100 very high, so
     * 45 gives middle (3). A value of 0, a negative value, a value above 100 and an index past the
     * array all give very low. A negative index throws ArrayIndexOutOfBoundsException, and a null
     * array throws NullPointerException.
     */
    public int getOccupationByWaggon(int pos) {
        if (pos < percentageOccupationByWaggon.length) {
            int occupation = percentageOccupationByWaggon[pos];
            if (occupation > 0 && occupation <= 20) {
                return BusStopOccupation.BUS_STOP_OCCUPATION_VERY_LOW;
            } else if (occupation > 20 && occupation <= 40) {
                return BusStopOccupation.BUS_STOP_OCCUPATION_LOW;
            } else if (occupation > 40 && occupation <= 60) {
                return BusStopOccupation.BUS_STOP_OCCUPATION_MIDDLE;
            } else if (occupation > 60 && occupation <= 80) {
                return BusStopOccupation.BUS_STOP_OCCUPATION_HIGH;
            } else if(occupation > 80 && occupation<=100) {
                return BusStopOccupation.BUS_STOP_OCCUPATION_VERY_HIGH;
            }
        }
        return BusStopOccupation.BUS_STOP_OCCUPATION_VERY_LOW;
    }
}
