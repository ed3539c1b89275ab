/*
 * Holds the top-level arrival reply: a list of stops from "parades" and a timestamp field that has
 * no annotation, so Gson's field naming decides its key.
 */
package com.belsanex.tmbmobile.model.api.amb;

import java.sql.Timestamp;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AmbBusTimeResponse {

    java.sql.Timestamp timestamp;

    @SerializedName("parades")
    List<AmbBusStop> stops;

    public List<AmbBusStop> getStops() {
        return stops;
    }

    public Timestamp getTimestamp() {
        return timestamp;
    }

}
