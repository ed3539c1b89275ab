/*
 * Holds one group of real-time metro stations, with a header text and a nullable distance, and
 * exposes those stations to generic code through RealTimeGroupVO.getLineStops. The station list
 * starts empty and is replaced as a whole by setMetroStations.
 */
package com.belsanex.tmbmobile.models.realTime;

import androidx.annotation.Keep;

import kotlin.collections.CollectionsKt;

import java.util.List;

@Keep
public final class RealTimeMetroDetailGroupVO extends RealTimeGroupVO {
    public static final int $stable = 8;
    private Integer distance;
    private String groupText;
    private List<RealTimeMetroStationVO> metroStations;

    public RealTimeMetroDetailGroupVO(String groupText, Integer distance) {
        this.groupText = groupText;
        this.distance = distance;
        // Starts as an empty list rather than null, so getLineStops and getMetroStations return an
        // empty list before a setter runs.
        this.metroStations = CollectionsKt.emptyList();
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
        // Metro stations are exposed through their common line stop type
        return (List<RealTimeLineStopVO>) (List) this.metroStations;
    }

    public final List<RealTimeMetroStationVO> getMetroStations() {
        return this.metroStations;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }

    public void setGroupText(String groupText) {
        this.groupText = groupText;
    }

    public final void setMetroStations(List<RealTimeMetroStationVO> metroStations) {
        this.metroStations = metroStations;
    }
}
