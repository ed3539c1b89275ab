/*
 * Common view of the ICC location results: a map position and a display name, which may use a
 * Context for string resources.
 */
package com.belsanex.tmbmobile.model;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;

public interface ICCResponse extends Serializable {

    LatLng getLocation();

    String getName(Context context);
}
