/*
 * Represents one street address result: the street description, its coordinates, town and portal
 * number. AddressLocation turns the X and Y values into a LatLng. AddressDescription builds the
 * readable street name, which getName extends with the portal number.
 */
package com.belsanex.tmbmobile.model;

import android.content.Context;
import android.text.TextUtils;

import com.alexgilleran.icesoap.annotation.XMLField;
import com.alexgilleran.icesoap.annotation.XMLObject;
import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@XMLObject(value = "//item")
public class ICCLocationResponse implements ICCResponse {

    @XMLField(value = "//Via")
    AddressDescription mDescription;

    @XMLField("CoordenadesETRS89LonLat")
    AddressLocation mLocation;

    @XMLField(value = "//Poblacio")
    String mRegion;

    @XMLField(value = "//Portal")
    String mPortalNumber;

    public AddressDescription getDescription() {
        return mDescription;
    }

    @Override
    public LatLng getLocation() {
        return mLocation != null ? mLocation.getLocation() : null;
    }

    @Override
    public String getName(Context context) {
        // For type Carrer, article de, name Mar and portal 12 this yields Carrer de Mar 12. An
        // empty or null portal leaves just Carrer de Mar. mDescription must be bound.
        return TextUtils.isEmpty(mPortalNumber) ? mDescription.toString()
                : String.format("%s %s", mDescription, mPortalNumber);
    }

    @XMLObject
    public static class AddressLocation implements Serializable {

        @XMLField("X")
        double mLongitude;

        @XMLField("Y")
        double mLatitude;

        public LatLng getLocation() {
            // X is bound as longitude and Y as latitude, so the order is swapped here because
            // LatLng takes latitude first.
            return new LatLng(mLatitude, mLongitude);
        }
    }

    public static class AddressDescription implements Serializable {

        @XMLField("Id")
        String mID;

        @XMLField("Tipus")
        String mType;

        @XMLField("Article")
        String mArticle;

        @XMLField("Nom")
        String mName;

        public String getID() {
            return mID;
        }

        @Override
        public String toString() {
            // The parts are copied into an ArrayList because the fixed-size list from
            // Arrays.asList cannot remove elements.
            List<String> components = new ArrayList<String>(Arrays.asList(mType, mArticle, mName));
            // Drops every null, empty or single-space part, so type Carrer, article null and name
            // Mar give Carrer Mar with no stray spaces.
            components.removeAll(Arrays.asList(" ", "", null));
            return TextUtils.join(" ", components);
        }
    }
}
