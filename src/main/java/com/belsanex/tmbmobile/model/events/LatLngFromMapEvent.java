/*
 * Event that carries one map coordinate, held by reference and returned as given.
 */
package com.belsanex.tmbmobile.model.events;

import com.google.android.gms.maps.model.LatLng;

public class LatLngFromMapEvent {
    private LatLng mLatLng;

    public LatLngFromMapEvent(LatLng latLng) {
        mLatLng = latLng;
    }

    public LatLng getLatLng() {
        return mLatLng;
    }
}
