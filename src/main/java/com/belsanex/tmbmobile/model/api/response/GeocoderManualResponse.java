/*
 * A geocoder result built in code from a LatLng and a name rather than parsed from JSON. It stores
 * the coordinates as two doubles and returns a new LatLng on each getLocation call; getName
 * ignores its Context.
 */
package com.belsanex.tmbmobile.model.api.response;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;

public class GeocoderManualResponse implements GeocoderResponseItem {

    String mName;
    double mLocationLat;
    double mLocationLng;

    public GeocoderManualResponse(LatLng location, String name) {
        mName = name;
        mLocationLat = location.latitude;
        mLocationLng = location.longitude;
    }

    @Override
    public String getName(Context context) {
        return mName;
    }

    @Override
    public LatLng getLocation() {
        return new LatLng(mLocationLat, mLocationLng);
    }
}
