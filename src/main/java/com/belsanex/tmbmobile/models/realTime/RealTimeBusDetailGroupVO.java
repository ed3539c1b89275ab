/*
 * Holds one group of real-time bus stops, with a header text and a nullable distance, and lets
 * generic code read those stops through RealTimeGroupVO.getLineStops. The stop list starts empty
 * and is replaced as a whole by setBusStops.
 */
package com.belsanex.tmbmobile.models.realTime;

import androidx.annotation.Keep;

import kotlin.collections.CollectionsKt;

import java.util.List;

@Keep
public final class RealTimeBusDetailGroupVO extends RealTimeGroupVO {
    public static final int $stable = 8;
    private Integer distance;
    private String groupText;
    private List<RealTimeBusStopVO> busStops;

    public RealTimeBusDetailGroupVO(String groupText, Integer distance) {
        this.groupText = groupText;
        this.distance = distance;
        // Starts as an empty list rather than null, so getLineStops returns an empty list before
        // setBusStops is called.
        this.busStops = CollectionsKt.emptyList();
    }

    public final List<RealTimeBusStopVO> getBusStops() {
        return this.busStops;
    }

    public final void setBusStops(List<RealTimeBusStopVO> busStops) {
        this.busStops = busStops;
    }

    public Integer getDistance() {
        return this.distance;
    }

    public String getGroupText() {
        return this.groupText;
    }

    /**
     * The cast goes through the raw List type because generics are invariant:
     * List<RealTimeBusStopVO> cannot be cast to List<RealTimeLineStopVO> directly. The elements
     * are not checked, and the same list object is returned.
     */
    @Override
    public List<RealTimeLineStopVO> getLineStops() {
        // Bus stops are exposed through their common line stop type
        return (List<RealTimeLineStopVO>) (List) this.busStops;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }

    public void setGroupText(String groupText) {
        this.groupText = groupText;
    }
}
