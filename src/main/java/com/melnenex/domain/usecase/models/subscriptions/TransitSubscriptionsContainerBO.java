/*
 * Holds a user's transit subscriptions in four mutable lists: metro lines, metro stations, bus
 * lines and bus stops. The getters hand out the live lists, so callers that add, remove or reorder
 * entries change the container itself. Setters replace a whole list and fail on null, so each list
 * reference is never null.
 */
package com.melnenex.domain.usecase.models.subscriptions;

import androidx.annotation.Keep;

import com.melnenex.domain.usecase.models.transportInfo.BusBO;
import com.melnenex.domain.usecase.models.transportInfo.BusStopBO;
import com.melnenex.domain.usecase.models.transportInfo.MetroBO;
import com.melnenex.domain.usecase.models.transportInfo.MetroStationBO;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class TransitSubscriptionsContainerBO implements Serializable {
    /**
     * Each list starts empty, so a new container reports no subscriptions until lists are filled
     * or set.
     */
    private ArrayList<MetroBO> metroLines = new ArrayList<>();
    private ArrayList<MetroStationBO> metroStations = new ArrayList<>();
    private ArrayList<BusBO> busLines = new ArrayList<>();
    private ArrayList<BusStopBO> busStops = new ArrayList<>();

    /**
     * Returns the stored list itself, not a copy.
     */
    public final ArrayList<BusBO> getBusLines() {
        return this.busLines;
    }

    public final ArrayList<BusStopBO> getBusStops() {
        return this.busStops;
    }

    public final ArrayList<MetroBO> getMetroLines() {
        return this.metroLines;
    }

    public final ArrayList<MetroStationBO> getMetroStations() {
        return this.metroStations;
    }

    /**
     * Fails with an exception on a null list.
     */
    public final void setBusLines(ArrayList<BusBO> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.busLines = arrayList;
    }

    public final void setBusStops(ArrayList<BusStopBO> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.busStops = arrayList;
    }

    public final void setMetroLines(ArrayList<MetroBO> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.metroLines = arrayList;
    }

    public final void setMetroStations(ArrayList<MetroStationBO> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.metroStations = arrayList;
    }
}
