/*
 * A favourite stop exchanged through Gson under the keys "transport", "stop" and "description".
 */
package com.belsanex.tmbmobile.model;

import com.google.gson.annotations.SerializedName;

public class FavoriteStop {

    @SerializedName("transport")
    String mTransportType;

    @SerializedName("stop")
    String mStopId;

    @SerializedName("description")
    String mDescription;

    public String getTransportType() {
        return mTransportType;
    }

    public String getStopId() {
        return mStopId;
    }

    public String getDescription() {
        return mDescription;
    }

    /**
     * Always marks the stop as "Bus" and turns a null description into an empty string, so
     * favourites built here never carry a null description.
     */
    public static FavoriteStop build(String stopId, String description) {
        FavoriteStop tmp = new FavoriteStop();
        tmp.mTransportType = "Bus";
        tmp.mDescription = (description == null) ? "" : description;
        tmp.mStopId = stopId;
        return tmp;
    }

}
