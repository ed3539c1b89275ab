/*
 * Decodes a leg's polyline from the Encoded Polyline Algorithm Format string read from JSON into a
 * list of coordinates. The list is decoded lazily on the first getLocations call and then reused.
 */
package com.belsanex.tmbmobile.model.plan;

import com.belsanex.tmbmobile.model.Location;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import com.google.gson.annotations.SerializedName;

public class PlanResponsePlanItinararyLegGeometry implements Serializable {
    // PROPERTIES
    private List<Location> mLocations;
    @SerializedName("length")
    private int length;
    @SerializedName("points")
    private String points;


    // CONSTRUCTOR

    public PlanResponsePlanItinararyLegGeometry(String points, int length) {
        this.points = points;
        this.length = length;
    }


    // GETTERS

    public int getLength() {
        return length;
    }


    /**
     * The list is built once, and setPoints does not reset it, so it reflects the points held at
     * the first call. Each value is a run of characters minus 63. Each supplies 5 bits, and the
     * 0x20 bit marks that more follow. An odd result is negative: '@' gives 1, so the delta is -1,
     * while 'A' gives 2, so the delta is +1. The deltas accumulate into lat and lng, and dividing
     * by 1E5 turns them into degrees. Longitude is passed before latitude.
     */
    public List<Location> getLocations() {
        if (mLocations == null) {
            Timber.d("Getting location for encoded line: %s", points);
            mLocations = new ArrayList<Location>();
            if (points != null) {
                int len = points.length();
                int index = 0;
                int lat = 0, lng = 0;
                while (index < len) {
                    int b;
                    int shift = 0;
                    int result = 0;
                    do {
                        b = points.charAt(index++) - 63;
                        result |= (b & 0x1f) << shift;
                        shift += 5;
                    } while (b >= 0x20);
                    int dlat = (((result & 1) != 0) ? ~(result >> 1) : (result >> 1));
                    lat += dlat;
                    shift = 0;
                    result = 0;
                    do {
                        b = points.charAt(index++) - 63;
                        result |= (b & 0x1f) << shift;
                        shift += 5;
                    } while (b >= 0x20);
                    int dlng = (((result & 1) != 0) ? ~(result >> 1) : (result >> 1));
                    lng += dlng;
                    Location location = Location.create((double) lng / 1E5, (double) lat / 1E5);
                    mLocations.add(location);
                }
            }
        }
        return mLocations;
    }

    public String getPoints() {
        return points;
    }


    // SETTERS

    public void setLength(int length) {
        this.length = length;
    }

    public void setPoints(String points) {
        this.points = points;
    }
}
