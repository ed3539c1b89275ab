/*
 * Common view of a geocoder result: a display name, which may need a Context to build, and a map
 * position.
 */
package com.belsanex.tmbmobile.model.api.response;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;

public interface GeocoderResponseItem extends Serializable {

    String getName(Context context);
    LatLng getLocation();

}
