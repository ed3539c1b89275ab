package com.belsanex.tmbmobile.model.api.amb;

import java.sql.Timestamp;
import java.util.List;

import w8.c_2;

public class AmbBusTimeResponse {

    /**
     * May be null; getStops can also return null.
     */
    java.sql.Timestamp timestamp;

    @c_2("parades")
    List<AmbBusStop> stops;

    public List<AmbBusStop> getStops() {
        return stops;
    }

    public Timestamp getTimestamp() {
        return timestamp;
    }

}
