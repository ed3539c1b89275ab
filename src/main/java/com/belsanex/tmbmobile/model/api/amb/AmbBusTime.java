package com.belsanex.tmbmobile.model.api.amb;

import java.sql.Timestamp;

import w8.c_2;

public class AmbBusTime {
    @c_2("temps_arribada")
    java.sql.Timestamp arrivalTime;

    /**
     * Null when no arrival time was supplied.
     */
    public Timestamp getArrivalTime() {
        return arrivalTime;
    }

}
