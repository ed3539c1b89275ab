/*
 * Represents one bus route as a geo feature. FeatureResponse supplies the geometry and the
 * Gson-read properties; this class forwards the property getters and adds a stop list and a
 * multiple-destination flag that callers fill in. sortList groups routes by type and, within a
 * type, orders them by direction. The shape falls back to an empty list when no geometry came, and
 * toString returns the destination text.
 */
package com.belsanex.tmbmobile.model;

import android.text.TextUtils;

import com.belsanex.tmbmobile.model.response.FeatureResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BusRoute extends FeatureResponse<BusRoute.BusRouteProperties> {

    /**
     * The stop list is not deserialized from the properties. It stays null until setBusStops or
     * addBusStop fills it, and getBusStops returns it as is.
     */
    private List<BusStop> busStops;
    private boolean isMultipleDestination;

    /**
     * Orders by route type when the types differ, routes without a type first; otherwise by
     * direction id ascending. Example: types "A" and "B" sort A first; equal types put direction 1
     * before 2. A null list is left alone.
     */
    public static void sortList(List<BusRoute> list) {
        if (list != null) {
            Collections.sort(list, (route1, route2) -> {
                // Empty and null types both become "", which sorts before any non-empty type and
                // makes the two equal, so the direction decides between them.
                String type1 = TextUtils.isEmpty(route1.getRouteType()) ? "" : route1.getRouteType();
                String type2 = TextUtils.isEmpty(route2.getRouteType()) ? "" : route2.getRouteType();
                if (!type1.equals(type2)) {
                    return type1.compareTo(type2);
                } else {
                    // Compares direction ids numerically; getDirectionId widens the int property
                    // to long.
                    return Long.valueOf(route1.getDirectionId()).compareTo(route2.getDirectionId());
                }
            });
        }
    }

    public List<BusStop> getBusStops() {
        return busStops;
    }

    public String getDestination() {
        return getProperties().getDestination();
    }

    public long getDirectionId() {
        return getProperties().getDirectionId();
    }

    /** The direction id as text, as the old bus tables key routes. */
    public String getDirection() {
        return String.valueOf(getDirectionId());
    }

    /** Adds a stop at the end of the route's stops. */
    public void addBusStop(BusStop busStop) {
        // Creates the list lazily so a route built without stops can take its first one. A list
        // handed to setBusStops is appended to directly, so it must be mutable.
        if (busStops == null) {
            busStops = new java.util.ArrayList<>();
        }
        busStops.add(busStop);
    }

    public String getRouteId() {
        return getProperties().getRouteId();
    }

    private String getRouteType() {
        return getProperties().getRouteType();
    }

    /**
     * Provides the coordinate list of the route
     */
    public List<Location> getShape() {
        // Returns a fresh empty list rather than null when the feature has no geometry. Adding to
        // that fallback list does not change the route.
        if (getGeometry() != null) {
            return getGeometry().getLine();
        } else {
            return new ArrayList<>();
        }
    }

    public String getSource() {
        return getProperties().getSource();
    }

    public boolean isMultipleDestination() {
        return isMultipleDestination;
    }

    public boolean sameRouteId(String routeId) {
        // A route without an id never matches, and a null argument never matches either.
        return getRouteId() != null && getRouteId().equals(routeId);
    }

    public void setBusStops(List<BusStop> busStops) {
        this.busStops = busStops;
    }

    public void setMultipleDestination(boolean multipleDestination) {
        isMultipleDestination = multipleDestination;
    }

    @Override
    public String toString() {
        return getDestination();
    }

    /**
     * Non-static inner class filled from the feature's properties using the upper-case JSON keys
     * in the annotations. Only the destination and source getters are public.
     */
    class BusRouteProperties implements Serializable {
        @SerializedName("CODI_TRAJECTE")
        String routeId;
        @SerializedName("TIPUS_PAQUET")
        String routeType;
        /**
         * Held as an int; the route's getDirectionId widens it to long for sorting and for
         * getDirection.
         */
        @SerializedName("ID_SENTIT")
        int directionId;
        @SerializedName("DESTI_TRAJECTE")
        String destination;
        @SerializedName("ORIGEN_TRAJECTE")
        String source;

        public String getDestination() {
            return destination;
        }

        int getDirectionId() {
            return directionId;
        }

        String getRouteId() {
            return routeId;
        }

        String getRouteType() {
            return routeType;
        }

        public String getSource() {
            return source;
        }
    }
}
