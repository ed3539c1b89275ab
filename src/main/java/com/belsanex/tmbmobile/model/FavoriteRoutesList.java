/*
 * Gson wrapper for a JSON "routes" array. When the key is absent, iterator throws
 * NullPointerException and asList returns null.
 */
package com.belsanex.tmbmobile.model;

import com.google.gson.annotations.SerializedName;

import java.util.Iterator;
import java.util.List;

public class FavoriteRoutesList implements Iterable<FavoriteRoute> {

    @SerializedName("routes")
    List<FavoriteRoute> mFavoriteRoutes;

    @Override
    public Iterator<FavoriteRoute> iterator() {
        return mFavoriteRoutes.iterator();
    }

    public List<FavoriteRoute> asList() {
        return mFavoriteRoutes;
    }

}
