/*
 * Describes one line serving a bus stop: the inherited first and last departure times plus the
 * line code, name, description, source, destination and route code, filled by Gson from the JSON
 * keys. A separate list of IBusItemDTO entries is held on the outer object through getTimes and
 * setTimes, apart from the parsed properties. Outer getters read through the properties object and
 * return null when it is missing, with the line code boxed into Integer.
 */
package com.melnenex.domain.repositories.models.transit;

import com.melnenex.domain.repositories.models.jotmbe.FeatureResponseDTO;
import com.melnenex.domain.repositories.models.jotmbe.IBusItemDTO;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class BusStopLineDTO extends FeatureResponseDTO<BusStopLineDTO.BusStopLineProperties> implements Serializable {

    /**
     * IBusItemDTO items held next to the properties; null until set or deserialised, since this
     * class never builds a default list.
     */
    private List<IBusItemDTO> times;

    /**
     * Extends BaseScheduleProperties, so the open and close hours come from the parent while these
     * fields add the line identity. The outer class has no getter for the hours, so they are read
     * through getProperties().
     */
    public final class BusStopLineProperties extends BaseScheduleProperties {

        @SerializedName("CODI_LINIA")
        private int lineCode;

        @SerializedName("DESTI_TRAJECTE")
        private String lineDestination;

        @SerializedName("ORIGEN_TRAJECTE")
        private String lineSource;

        @SerializedName("CODI_TRAJECTE")
        private String routeId;

        @SerializedName("NOM_LINIA")
        private String lineName;

        @SerializedName("DESC_LINIA")
        private String lineDescription;

        public final int getLineCode() {
            return this.lineCode;
        }

        public final String getLineDestination() {
            return this.lineDestination;
        }

        public final String getLineSource() {
            return this.lineSource;
        }

        public final String getRouteId() {
            return this.routeId;
        }

        public final String getLineName() {
            return this.lineName;
        }

        public final String getLineDescription() {
            return this.lineDescription;
        }

        public final void setLineCode(int lineCode) {
            this.lineCode = lineCode;
        }

        public final void setLineDestination(String lineDestination) {
            this.lineDestination = lineDestination;
        }

        public final void setLineSource(String lineSource) {
            this.lineSource = lineSource;
        }

        public final void setRouteId(String routeId) {
            this.routeId = routeId;
        }

        public final void setLineName(String lineName) {
            this.lineName = lineName;
        }

        public final void setLineDescription(String lineDescription) {
            this.lineDescription = lineDescription;
        }

    }

    public final String getLineDestination() {
        BusStopLineProperties busStopLineProperties = getProperties();
        if (busStopLineProperties != null) {
            return busStopLineProperties.getLineDestination();
        }
        return null;
    }

    /**
     * Example: properties with no line code key give 0, boxed to Integer 0; a missing properties
     * object gives null.
     */
    public final Integer getLineCode() {
        BusStopLineProperties busStopLineProperties = getProperties();
        if (busStopLineProperties != null) {
            return busStopLineProperties.getLineCode();
        }
        return null;
    }

    public final String getLineSource() {
        BusStopLineProperties busStopLineProperties = getProperties();
        if (busStopLineProperties != null) {
            return busStopLineProperties.getLineSource();
        }
        return null;
    }

    public final String getRouteId() {
        BusStopLineProperties busStopLineProperties = getProperties();
        if (busStopLineProperties != null) {
            return busStopLineProperties.getRouteId();
        }
        return null;
    }

    public final String getLineName() {
        BusStopLineProperties busStopLineProperties = getProperties();
        if (busStopLineProperties != null) {
            return busStopLineProperties.getLineName();
        }
        return null;
    }

    public final String getLineDescription() {
        BusStopLineProperties busStopLineProperties = getProperties();
        if (busStopLineProperties != null) {
            return busStopLineProperties.getLineDescription();
        }
        return null;
    }

    /**
     * Returns the stored list itself without copying, so changes the caller makes to it affect
     * this object.
     */
    public final List<IBusItemDTO> getTimes() {
        return this.times;
    }

    /**
     * Replaces the reference with the given list, which may be null; no defensive copy is made.
     */
    public final void setTimes(List<IBusItemDTO> times) {
        this.times = times;
    }

}
