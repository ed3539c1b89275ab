/*
 * Represents one route of a bus line as a feature: Gson fills the route attributes from the JSON
 * keys. The stop list and the multiple-destination flag carry no key annotation and are exposed
 * with setters so they can be assigned to the route. Getters on the outer class read through the
 * properties object and return null when it is missing. getShape instead turns the feature
 * geometry into a list of locations, falling back to an empty list.
 */
package com.melnenex.domain.repositories.models.transit;

import com.melnenex.domain.repositories.models.commonsResponse.FeatureGeometryDTO;
import com.melnenex.domain.repositories.models.commonsResponse.LocationDTO;
import com.melnenex.domain.repositories.models.jotmbe.FeatureResponseDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class BusRouteDTO extends FeatureResponseDTO<BusRouteDTO.BusRouteProperties> implements Serializable {

    /**
     * Null unless assigned through setBusStops or filled during deserialisation; no default list
     * is created.
     */
    private List<BusStopDTO> busStops;
    /**
     * False by default and not derived from the properties, so whoever builds the route must set
     * it.
     */
    private boolean isMultipleDestination;

    public final List<BusStopDTO> getBusStops() {
        return busStops;
    }

    public final void setBusStops(List<BusStopDTO> busStops) {
        this.busStops = busStops;
    }

    public final boolean isMultipleDestination() {
        return this.isMultipleDestination;
    }

    public final void setMultipleDestination(boolean isMultipleDestination) {
        this.isMultipleDestination = isMultipleDestination;
    }

    /**
     * Nested class with the route attributes; directionId is an int, so a missing key yields 0.
     */
    public final class BusRouteProperties implements Serializable {

        @SerializedName("DESTI_TRAJECTE")
        private String destination;

        @SerializedName("CODI_TRAJECTE")
        private String routeId;

        @SerializedName("ID_SENTIT")
        private int directionId;

        @SerializedName("ORIGEN_TRAJECTE")
        private String source;

        @SerializedName("TIPUS_PAQUET")
        private String routeType;

        public final String getDestination() {
            return this.destination;
        }

        public final String getRouteId() {
            return this.routeId;
        }

        public final int getDirectionId() {
            return this.directionId;
        }

        public final String getSource() {
            return this.source;
        }

        public final String getRouteType() {
            return this.routeType;
        }

        public final void setDestination(String destination) {
            this.destination = destination;
        }

        public final void setRouteId(String routeId) {
            this.routeId = routeId;
        }

        public final void setDirectionId(int directionId) {
            this.directionId = directionId;
        }

        public final void setSource(String source) {
            this.source = source;
        }

        public final void setRouteType(String routeType) {
            this.routeType = routeType;
        }

    }

    /**
     * Returns the line geometry of the feature. When there is no geometry, a new empty ArrayList
     * is returned, so callers iterate zero points instead of hitting null.
     */
    public final List<LocationDTO> getShape() {
        List<LocationDTO> line;
        if (getGeometry() != null) {
            // getGeometry() is called a second time here, and Intrinsics.checkNotNull throws if
            // this second call returns null.
            FeatureGeometryDTO geometry = getGeometry();
            Intrinsics.checkNotNull(geometry);
            line = geometry.getLine();
        } else {
            line = new ArrayList<>();
        }
        return line;
    }

    public final String getRouteId() {
        BusRouteProperties busRouteProperties = getProperties();
        if (busRouteProperties != null) {
            return busRouteProperties.getRouteId();
        }
        return null;
    }

    public final String getSource() {
        BusRouteProperties busRouteProperties = getProperties();
        if (busRouteProperties != null) {
            return busRouteProperties.getSource();
        }
        return null;
    }

    public final String getDestination() {
        BusRouteProperties busRouteProperties = getProperties();
        if (busRouteProperties != null) {
            return busRouteProperties.getDestination();
        }
        return null;
    }

    /**
     * Widens the int direction id to Long (for example 1 becomes 1L) and returns null only when
     * the properties object is missing.
     */
    public final Long getDirectionId() {
        BusRouteProperties busRouteProperties = getProperties();
        if (busRouteProperties != null) {
            return (long) busRouteProperties.getDirectionId();
        }
        return null;
    }

    public final String getRouteType() {
        BusRouteProperties busRouteProperties = getProperties();
        if (busRouteProperties != null) {
            return busRouteProperties.getRouteType();
        }
        return null;
    }
}
