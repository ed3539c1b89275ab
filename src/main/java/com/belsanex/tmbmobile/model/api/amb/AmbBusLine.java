/*
 * Holds one line serving a bus stop: the operator id, line code, name and destination, and the
 * list of coming arrival times from "propers_busos". AmbBusStop reads the times field directly,
 * and it drops any line whose times are null or empty.
 */
package com.belsanex.tmbmobile.model.api.amb;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AmbBusLine {
    @SerializedName("id_operador")
    int idOperator;

    @SerializedName("codi_linia")
    String lineCode;

    @SerializedName("desti_trajecte")
    String lineDestination;

    @SerializedName("nom_linia")
    String lineName;

    @SerializedName("propers_busos")
    List<AmbBusTime> times;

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
