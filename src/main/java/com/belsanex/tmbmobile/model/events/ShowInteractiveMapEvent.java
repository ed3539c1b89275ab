/*
 * Event that carries a station code, a map coordinate and a title for the map's action bar. All
 * three are set only in the constructor.
 */
package com.belsanex.tmbmobile.model.events;

import com.google.android.gms.maps.model.LatLng;

public class ShowInteractiveMapEvent {

    private LatLng latLng;
    private final String code;
    private String mapActionbarTitle;

    public ShowInteractiveMapEvent(String stationCode, LatLng latLng, String mapActionbarTitle) {
        this.code = stationCode;
        this.latLng = latLng;
        this.mapActionbarTitle = mapActionbarTitle;
    }

    public String getCode() {
        return code;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public String getMapActionbarTitle() {
        return mapActionbarTitle;
    }
}
