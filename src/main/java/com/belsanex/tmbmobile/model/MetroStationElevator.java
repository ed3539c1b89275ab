/*
 * Pairs an elevator number with its status read from JSON; getStatus substitutes NO_INFO for a
 * missing status, so it never returns null.
 */
package com.belsanex.tmbmobile.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class MetroStationElevator implements Serializable {

    @SerializedName("estat_ascensor")
    private MetroStationElevatorStatus status;

    @SerializedName("num_ascensor")
    private int number;

    public int getNumber() {
        return number;
    }

    public MetroStationElevatorStatus getStatus() {
        if (status==null) return MetroStationElevatorStatus.NO_INFO;
        else return status;
    }

}
