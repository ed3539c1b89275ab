/*
 * Exposes the JSON "features" array as an Iterable of info points; iterating needs that array to
 * be present.
 */
package com.belsanex.tmbmobile.model;

import com.google.gson.annotations.SerializedName;

import java.util.Iterator;
import java.util.List;

public class TMBInfoCollection implements Iterable<TMBInfoPoint> {

    @SerializedName("features")
    List<TMBInfoPoint> mInfoPoints;


    @Override
    public Iterator<TMBInfoPoint> iterator() {
        return mInfoPoints.iterator();
    }
}
