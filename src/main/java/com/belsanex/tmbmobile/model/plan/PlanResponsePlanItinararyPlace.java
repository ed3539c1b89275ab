/*
 * Holds one itinerary place as Gson reads it from the keys name, lat, lon, stopId, stopCode and
 * stopIndex; getLatLng builds a new Maps LatLng from the two coordinates on each call.
 */
package com.belsanex.tmbmobile.model.plan;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A place of a planned itinerary: its name, coordinates and, at a stop, the stop's id, code and index along the leg.
 */
public class PlanResponsePlanItinararyPlace implements Serializable {

    @SerializedName("name")
    private String name;
    @SerializedName("lat")
    private double latitude;
    @SerializedName("lon")
    private double longitude;
    /**
     * stopId is a primitive, so a place without one reads 0, while stopIndex is an Integer and
     * reads null.
     */
    @SerializedName("stopId")
    private int stopId;
    @SerializedName("stopCode")
    private String stopCode;
    @SerializedName("stopIndex")
    private Integer stopIndex;
    /**
     * Without SerializedName, Gson binds this flag by its field name; it stays null until the
     * setter or the JSON sets it.
     */
    private Boolean metroStationAdapted;

    public PlanResponsePlanItinararyPlace() {
    }

    public String getName() {
        return name;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getStopId() {
        return stopId;
    }

    public String getStopCode() {
        return stopCode;
    }

    public Integer getStopIndex() {
        return stopIndex;
    }

    public LatLng getLatLng() {
        return new LatLng(latitude, longitude);
    }

    public Boolean isMetroStationAdapted() {
        return metroStationAdapted;
    }

    public void setMetroStationAdapted(Boolean metroStationAdapted) {
        this.metroStationAdapted = metroStationAdapted;
    }
}
