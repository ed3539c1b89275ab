/*
 * Represents one crossing result from the ICC service: a CrossDescription with id, town and the
 * streets that meet, plus coordinates in the shared AddressLocation form. getName joins the first
 * two streets through the cross_description string resource, while getLocation reuses the
 * AddressLocation conversion to LatLng.
 */
package com.belsanex.tmbmobile.model;

import android.content.Context;

import com.alexgilleran.icesoap.annotation.XMLField;
import com.alexgilleran.icesoap.annotation.XMLObject;
import com.belsanex.tmbmobile.R;
import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;
import java.util.List;

@XMLObject(value = "//item")
public class ICCCrossLocationResponse implements ICCResponse {

    @XMLField("Cruilla")
    CrossDescription mCrossDescription;

    @XMLField("CoordenadesETRS89LonLat")
    ICCLocationResponse.AddressLocation mLocation;

    public CrossDescription getCrossDescription() {
        return mCrossDescription;
    }

    @Override
    public LatLng getLocation() {
        // Like the sibling responses, this returns null when no coordinates were
        // bound.
        return mLocation == null ? null : mLocation.getLocation();
    }

    @Override
    public String getName(Context context) {
        // Needs a bound crossing with at least two streets. Each AddressDescription argument is
        // formatted through its toString, which joins type, article and name.
        return context.getResources().getString(R.string.cross_description,
                mCrossDescription.getAddress1(), mCrossDescription.getAddress2());
    }

    @XMLObject
    public static class CrossDescription implements Serializable {

        @XMLField("Id")
        String mId;

        @XMLField("Poblacio")
        String mRegion;

        @XMLField(value = "//Vies")
        List<ICCLocationResponse.AddressDescription> mAddresses;

        public String getId() {
            return mId;
        }

        public String getRegion() {
            return mRegion;
        }

        /**
         * Street order follows the document order of the Vies elements, and fewer than two entries
         * makes getAddress2 throw IndexOutOfBoundsException.
         */
        public ICCLocationResponse.AddressDescription getAddress1() {
            return mAddresses.get(0);
        }

        public ICCLocationResponse.AddressDescription getAddress2() {
            return mAddresses.get(1);
        }
    }
}
