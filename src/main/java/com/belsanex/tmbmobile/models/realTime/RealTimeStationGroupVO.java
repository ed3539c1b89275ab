/*
 * Holds one group of real-time stations, with a header text and a nullable distance, and exposes
 * them to generic code through RealTimeGroupVO.getLineStops. The station list starts empty and is
 * replaced as a whole by setStations.
 */
package com.belsanex.tmbmobile.models.realTime;

import androidx.annotation.Keep;

import kotlin.collections.CollectionsKt;

import java.util.List;

@Keep
public final class RealTimeStationGroupVO extends RealTimeGroupVO {
    public static final int $stable = 8;
    private Integer distance;
    private String groupText;
    private List<RealTimeStationVO> stations;

    public RealTimeStationGroupVO(String groupText, Integer distance) {
        this.groupText = groupText;
        this.distance = distance;
        // Starts as an empty list rather than null, so getLineStops returns an empty list before
        // setStations is called.
        this.stations = CollectionsKt.emptyList();
    }

    public Integer getDistance() {
        return this.distance;
    }

    public String getGroupText() {
        return this.groupText;
    }

    /**
     * The raw List cast is needed because generics are invariant; the elements are not checked,
     * and the same list object is returned.
     */
    @Override
    public List<RealTimeLineStopVO> getLineStops() {
        // Stations are exposed through their common line stop type
        return (List<RealTimeLineStopVO>) (List) this.stations;
    }

    public final List<RealTimeStationVO> getStations() {
        return this.stations;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }

    public void setGroupText(String groupText) {
        this.groupText = groupText;
    }

    public final void setStations(List<RealTimeStationVO> stations) {
        this.stations = stations;
    }
}
