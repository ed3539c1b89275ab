/*
 * Wraps a stop feature response: the geometry is read as a single point, and the stop name and
 * code come from the nested properties, which must be present for these getters to work.
 */
package com.belsanex.tmbmobile.model;

import com.belsanex.tmbmobile.model.response.FeatureResponse;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ZoneStop extends FeatureResponse<ZoneStop.ZoneStopProperties> {
    public Location getCoordinates() {
        return getGeometry().getPoint();
    }

    public int getStopCode() {
        return getProperties().getStopCode();
    }

    public String getStopName() {
        return getProperties().getStopName();
    }

    class ZoneStopProperties implements Serializable {
        @SerializedName("NOM_PARADA")
        private String stopName;
        @SerializedName("CODI_PARADA")
        private int stopCode;

        String getStopName() {
            return stopName;
        }

        int getStopCode() {
            return stopCode;
        }
    }
}
