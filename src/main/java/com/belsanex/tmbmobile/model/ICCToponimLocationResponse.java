/*
 * Represents one place-name result with its name, region and town names and coordinates.
 * getName(Context) ignores the context and returns the same bound name as getName(). getLocation
 * converts the shared AddressLocation, or returns null when none was bound.
 */
package com.belsanex.tmbmobile.model;

import android.content.Context;

import com.alexgilleran.icesoap.annotation.XMLField;
import com.alexgilleran.icesoap.annotation.XMLObject;
import com.google.android.gms.maps.model.LatLng;

@XMLObject(value = "//item")
public class ICCToponimLocationResponse implements ICCResponse {

    @XMLField("Nom")
    String mName;

    @XMLField("NomComarca")
    String mRegionName;

    @XMLField("NomMunicipi")
    String mTownName;

    @XMLField("CoordenadesETRS89LonLat")
    ICCLocationResponse.AddressLocation mLocation;

    public String getName() {
        return mName;
    }

    public String getRegionName() {
        return mRegionName;
    }

    public String getTownName() {
        return mTownName;
    }

    @Override
    public LatLng getLocation() {
        return mLocation != null ? mLocation.getLocation() : null;
    }

    @Override
    public String getName(Context context) {
        return mName;
    }
}
