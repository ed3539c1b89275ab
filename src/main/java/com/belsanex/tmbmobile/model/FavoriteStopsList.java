/*
 * Gson wrapper for a JSON "stops" array; when the key is absent, iterator throws
 * NullPointerException and asList returns null.
 */
package com.belsanex.tmbmobile.model;

import com.google.gson.annotations.SerializedName;

import java.util.Iterator;
import java.util.List;

public class FavoriteStopsList implements Iterable<FavoriteStop> {

    @SerializedName("stops")
    List<FavoriteStop> mFavoriteStops;

    @Override
    public Iterator<FavoriteStop> iterator() {
        return mFavoriteStops.iterator();
    }

    public List<FavoriteStop> asList() {
        return mFavoriteStops;
    }

}
