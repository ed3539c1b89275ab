/*
 * Maps one GeoJSON-style feature to an info point: code, name, timetables in three languages and
 * transfers come from its properties object, and the position comes from its geometry. Every
 * getter needs properties or geometry to be non-null.
 */
package com.belsanex.tmbmobile.model;

import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

public class TMBInfoPoint {

    @SerializedName("properties")
    PointProperties mProperties;
    @SerializedName("geometry")
    Geometry mLocationPoint;

    public String getCode() {
        return mProperties.mCode;
    }

    public String getName() {
        return mProperties.mName;
    }

    public String getTimetableCA() {
        return mProperties.mTimetableCA;
    }

    public String getTimetableES() {
        return mProperties.mTimetableES;
    }

    public String getTimetableEN() {
        return mProperties.mTimetableEN;
    }

    public String[] getTransfers() {
        // An empty transfers string gives an empty array; "L1; L3" gives two entries.
        return TextUtils.split(mProperties.mTransfers, "; ");
    }

    public LatLng getLocation() {
        // Coordinates arrive longitude first, so index 1 becomes LatLng's latitude.
        return new LatLng(mLocationPoint.coordinates[1], mLocationPoint.coordinates[0]);
    }

    static class PointProperties {
        @SerializedName("NOM")
        String mName;
        @SerializedName("CODI")
        String mCode;
        @SerializedName("HORARI_ENG")
        String mTimetableEN;
        @SerializedName("HORARI_CAST")
        String mTimetableES;
        @SerializedName("HORARI_CAT")
        String mTimetableCA;
        @SerializedName("CORRESPONDENCIES")
        String mTransfers;
    }

    static class Geometry {
        @SerializedName("coordinates")
        double[] coordinates;
    }

}
