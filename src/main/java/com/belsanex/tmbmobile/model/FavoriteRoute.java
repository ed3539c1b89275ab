/*
 * A favourite line exchanged through Gson under the keys "transport" and "route". The factory
 * methods set the transport text to "Metro" or "Bus", while instances Gson creates carry whatever
 * the JSON holds.
 */
package com.belsanex.tmbmobile.model;

import com.google.gson.annotations.SerializedName;

public class FavoriteRoute {

    @SerializedName("transport")
    String mTransportType;

    @SerializedName("route")
    String mLineId;

    public String getTransportType() {
        return mTransportType;
    }

    public String getLineId() {
        return mLineId;
    }

    public static FavoriteRoute buildMetroRoute(String lineId) {
        FavoriteRoute route = new FavoriteRoute();
        route.mTransportType = "Metro";
        route.mLineId = lineId;
        return route;
    }

    public static FavoriteRoute buildbusRoute(String lineId) {
        FavoriteRoute route = new FavoriteRoute();
        route.mTransportType = "Bus";
        route.mLineId = lineId;
        return route;
    }
}
