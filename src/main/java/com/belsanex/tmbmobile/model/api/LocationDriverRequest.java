/*
 * Location part of a driver request, pairing a Geometry with a time kept as a plain string; both
 * are filled through setters before serialization.
 */
package com.belsanex.tmbmobile.model.api;

import com.google.gson.annotations.SerializedName;

public class LocationDriverRequest {

    @SerializedName("geometry")
    private Geometry geometry;

    @SerializedName("time")
    private String time;

    public Geometry getGeometry() {
        return geometry;
    }

    public String getTime() {
        return time;
    }

    public void setGeometry(Geometry geometry) {
        this.geometry = geometry;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
