package com.belsanex.tmbmobile.model.api.amb;

import java.util.List;

import w8.c_2;

public class AmbBusLine {
    @c_2("id_operador")
    int idOperator;

    @c_2("codi_linia")
    String lineCode;

    @c_2("desti_trajecte")
    String lineDestination;

    @c_2("nom_linia")
    String lineName;

    /**
     * May be null or empty; AmbBusStop.getLinesWithTimes drops such lines.
     */
    @c_2("propers_busos")
    List<AmbBusTime> times;

    /**
     * Primitive int, so an absent operator id reads as 0.
     */
    public int getIdOperator() {
        return idOperator;
    }

    public String getLineCode() {
        return lineCode;
    }

    public String getLineDestination() {
        return lineDestination;
    }

    public String getLineName() {
        return lineName;
    }

    public List<AmbBusTime> getTimes() {
        return times;
    }
}
