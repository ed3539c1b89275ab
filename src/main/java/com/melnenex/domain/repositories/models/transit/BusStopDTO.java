/*
 * Represents one bus stop on a route as a feature: Gson fills the stop attributes, such as its
 * code, name, order and route code, and the point geometry gives its position. Outer getters read
 * through the properties object and return null when it is missing, boxing int attributes into
 * Integer so that absence differs from zero. getLocation reads the geometry instead. Lists of this
 * type are held by BusRouteDTO.
 */
package com.melnenex.domain.repositories.models.transit;

import com.melnenex.domain.repositories.models.commonsResponse.FeatureGeometryDTO;
import com.melnenex.domain.repositories.models.commonsResponse.LocationDTO;
import com.melnenex.domain.repositories.models.jotmbe.FeatureResponseDTO;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class BusStopDTO extends FeatureResponseDTO<BusStopDTO.BusStopProperties> implements Serializable {

    /**
     * Inner class with the raw stop attributes; code, stopPoints and order are ints, so a key
     * missing from the JSON leaves them at 0.
     */
    public final class BusStopProperties implements Serializable {
        @SerializedName("NOM_LINIA")
        private String lineName;

        @SerializedName("DESTI_TRAJECTE")
        private String destination;

        @SerializedName("CODI_TRAJECTE")
        private String routeId;

        @SerializedName("CODI_PARADA")
        private int code;

        @SerializedName("PUNTS_PARADA")
        private int stopPoints;

        @SerializedName("NOM_PARADA")
        private String name;

        /**
         * Value of the order key; the model keeps it as given and does no sorting itself.
         */
        @SerializedName("ORDRE")
        private int order;

        public final String getLineName() {
            return this.lineName;
        }

        public final String getDestination() {
            return this.destination;
        }

        public final String getRouteId() {
            return this.routeId;
        }

        public final int getCode() {
            return this.code;
        }

        public final int getStopPoints() {
            return this.stopPoints;
        }

        public final int getOrder() {
            return this.order;
        }

        public final String getName() {
            return this.name;
        }

        public final void setLineName(String lineName) {
            this.lineName = lineName;
        }

        public final void setDestination(String destination) {
            this.destination = destination;
        }

        public final void setRouteId(String routeId) {
            this.routeId = routeId;
        }

        public final void setCode(int code) {
            this.code = code;
        }

        public final void setStopPoints(int stopPoints) {
            this.stopPoints = stopPoints;
        }

        public final void setOrder(int order) {
            this.order = order;
        }

        public final void setName(String name) {
            this.name = name;
        }

    }

    /**
     * Comes from the same JSON key as BusRouteDTO.getRouteId(). Returns null when the properties
     * object or the value is missing.
     */
    public final String getRouteId() {
        BusStopProperties busStopProperties = getProperties();
        if (busStopProperties != null) {
            return busStopProperties.getRouteId();
        }
        return null;
    }

    public final String getLineName() {
        BusStopProperties busStopProperties = getProperties();
        if (busStopProperties != null) {
            return busStopProperties.getLineName();
        }
        return null;
    }

    public final String getName() {
        BusStopProperties busStopProperties = getProperties();
        if (busStopProperties != null) {
            return busStopProperties.getName();
        }
        return null;
    }

    public final String getDestination() {
        BusStopProperties busStopProperties = getProperties();
        if (busStopProperties != null) {
            return busStopProperties.getDestination();
        }
        return null;
    }

    /**
     * Reads the point of the feature geometry rather than the properties, so a stop with
     * properties but no geometry still yields null here.
     */
    public final LocationDTO getLocation() {
        FeatureGeometryDTO geometry = getGeometry();
        if (geometry != null) {
            return geometry.getPoint();
        }
        return null;
    }

    /**
     * With properties present, a stop whose order key was absent returns 0, not null; only a
     * missing properties object gives null.
     */
    public final Integer getOrder() {
        BusStopProperties busStopProperties = getProperties();
        if (busStopProperties != null) {
            return busStopProperties.getOrder();
        }
        return null;
    }

    public final Integer getStopPoints() {
        BusStopProperties busStopProperties = getProperties();
        if (busStopProperties != null) {
            return busStopProperties.getStopPoints();
        }
        return null;
    }

    /**
     * Same boxing rule as getOrder: a code of 0 is returned as Integer 0 when properties exist.
     */
    public final Integer getCode() {
        BusStopProperties busStopProperties = getProperties();
        if (busStopProperties != null) {
            return busStopProperties.getCode();
        }
        return null;
    }

}
