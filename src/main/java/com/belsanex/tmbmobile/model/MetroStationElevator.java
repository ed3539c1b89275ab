package com.belsanex.tmbmobile.model;

import java.io.Serializable;

import w8.c_2;

public class MetroStationElevator implements Serializable {

    /**
     * When this field is absent, getStatus reports NO_INFO. The number stays 0.
     */
    @c_2("estat_ascensor")
    private MetroStationElevatorStatus status;

    @c_2("num_ascensor")
    private int number;

    public int getNumber() {
        return number;
    }

    public MetroStationElevatorStatus getStatus() {
        // Never returns null.
        if (status==null) return MetroStationElevatorStatus.NO_INFO;
        else return status;
    }

}
