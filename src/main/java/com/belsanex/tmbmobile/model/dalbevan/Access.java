package com.belsanex.tmbmobile.model.dalbevan;

import java.io.Serializable;
import java.util.Date;

import w8.c_2;

/**
 * railwayStation is a primitive and reads 0 when never set. stationInterop is an Integer and stays
 * null, so callers must handle null for it but not for railwayStation.
 */
public class Access implements Serializable {

    @c_2("associated_index")
    private int associatedIndex;

    @c_2("datetime")
    private Date datetime;

    @c_2("railway_station")
    private int railwayStation;

    @c_2("railway_station_name")
    private String railwayStationName;

    @c_2("station_interop")
    private Integer stationInterop;

    @c_2("station_interop_name")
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
