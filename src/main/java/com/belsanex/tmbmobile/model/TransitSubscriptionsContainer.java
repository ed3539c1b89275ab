/*
 * Groups a user's bus and metro line, stop and station subscriptions. Lines come in through the
 * constructor, while stops and stations are set afterwards. The getters merge them into
 * SubscriptionInterface lists, either all together or per transport, skipping any list that is
 * still null.
 */
package com.belsanex.tmbmobile.model;

import com.belsanex.tmbmobile.model.interfaces.SubscriptionInterface;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TransitSubscriptionsContainer implements Serializable {

    /**
     * Line lists are fixed at construction and may be null. Stop and station lists stay null until
     * their setters are called.
     */
    private final List<Bus> busLines;
    private final List<Metro> metroLines;
    private List<MetroStation> metroStations;
    private List<BusStop> busStops;

    public TransitSubscriptionsContainer(List<Metro> metroLines, List<Bus> busLines) {
        this.metroLines = metroLines;
        this.busLines = busLines;
    }

    /**
     * Builds a fresh list on every call, in this order: bus lines, sorted bus stops, metro lines,
     * metro stations.
     */
    public List<SubscriptionInterface> getAllSubscriptions() {
        List<SubscriptionInterface> temp = new ArrayList<>();
        if (busLines != null) temp.addAll(busLines);
        if (busStops != null) temp.addAll(getBusStops());
        if (metroLines != null) temp.addAll(metroLines);
        if (metroStations != null) temp.addAll(metroStations);
        return temp;
    }

    public List<Bus> getBusLines() {
        return busLines;
    }

    /**
     * Sorts the stored list in place into reverse natural order, so every call reorders the
     * container's own list. A null list throws here, which is why callers check busStops first.
     */
    public List<BusStop> getBusStops() {
        Collections.sort(busStops, Collections.reverseOrder());
        return busStops;
    }

    public List<SubscriptionInterface> getBusSubscriptions() {
        List<SubscriptionInterface> temp = new ArrayList<>();
        if (busLines != null) temp.addAll(busLines);
        if (busStops != null) temp.addAll(getBusStops());
        return temp;
    }

    public List<Metro> getMetroLines() {
        return metroLines;
    }

    public List<MetroStation> getMetroStations() {
        return metroStations;
    }

    public List<SubscriptionInterface> getMetroSubscriptions() {
        List<SubscriptionInterface> temp = new ArrayList<>();
        if (metroLines != null) temp.addAll(metroLines);
        if (metroStations != null) temp.addAll(metroStations);
        return temp;
    }

    /**
     * True as soon as any one of the four lists is non-null and non-empty.
     */
    public boolean hasSubscriptions() {
        return  ((metroLines != null && metroLines.size() > 0)
            || (metroStations != null && metroStations.size() > 0)
            || (busLines != null && busLines.size() > 0)
            || (busStops != null && busStops.size() > 0));
    }

    public void setBusStops(List<BusStop> busStops) {
        this.busStops = busStops;
    }

    public void setMetroStations(List<MetroStation> metroStations) {
        this.metroStations = metroStations;
    }

}
