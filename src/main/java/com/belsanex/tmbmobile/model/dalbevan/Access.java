/*
 * Holds one access record that Gson fills from the JSON keys named in the annotations: an index, a
 * timestamp, a railway station code and name, and an optional station_interop code and name. Only
 * getters are exposed, so the fields stay as parsed.
 */
package com.belsanex.tmbmobile.model.dalbevan;

import java.io.Serializable;
import java.util.Date;

import com.google.gson.annotations.SerializedName;

public class Access implements Serializable {

    @SerializedName("associated_index")
    private int associatedIndex;

    @SerializedName("datetime")
    private Date datetime;

    @SerializedName("railway_station")
    private int railwayStation;

    @SerializedName("railway_station_name")
    private String railwayStationName;

    /**
     * This is a boxed Integer, unlike railwayStation. An absent or null JSON value stays null here
     * instead of becoming 0, so callers of getStationInterop must handle null.
     */
    @SerializedName("station_interop")
    private Integer stationInterop;

    @SerializedName("station_interop_name")
    private String stationInteropName;

    public int getAssociatedIndex() {
        return associatedIndex;
    }

    public Date getDatetime() {
        return datetime;
    }

    public int getRailwayStation() {
        return railwayStation;
    }

    public String getRailwayStationName() {
        return railwayStationName;
    }

    public Integer getStationInterop() {
        return stationInterop;
    }

    public String getStationInteropName() {
        return stationInteropName;
    }

}
