/*
 * Parsed reply for one line, station and track. It also holds an expected departure occupation and
 * a list of upcoming trains. Each MetroTimeOccupation in that list carries its own arrival time
 * and its own optional per-wagon occupation. A missing "propers_trens" key leaves
 * getApproachNextMetroList returning null.
 */
package com.belsanex.tmbmobile.model.api;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class IMetroStationLineTimeOccupation implements Serializable {

    @SerializedName("codi_linia")
    private int lineCode;

    @SerializedName("codi_estacio")
    private int stationCode;

    @SerializedName("ocupacio_prevista_sortida")
    private IMetroStationLineOccupation iMetroStationLineOccupation;

    @SerializedName("propers_trens")
    private List<MetroTimeOccupation> approachNextMetroList;

    @SerializedName("codi_via")
    private int trackCode;

    public List<MetroTimeOccupation> getApproachNextMetroList() {
        return approachNextMetroList;
    }

    public int getLineCode() {
        return lineCode;
    }

    public int getStationCode() {
        return stationCode;
    }

    public int getTrackCode() {
        return trackCode;
    }
}
