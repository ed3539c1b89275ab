/*
 * Holds one predicted arrival, read from "temps_arribada" into a java.sql.Timestamp and returned
 * as is.
 */
package com.belsanex.tmbmobile.model.api.amb;

import java.sql.Timestamp;

import com.google.gson.annotations.SerializedName;

public class AmbBusTime {
    @SerializedName("temps_arribada")
    java.sql.Timestamp arrivalTime;

    public Timestamp getArrivalTime() {
        return arrivalTime;
    }

}
