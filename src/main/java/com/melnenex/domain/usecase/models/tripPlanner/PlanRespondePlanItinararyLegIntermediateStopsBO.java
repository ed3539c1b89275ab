/*
 * Mutable, serializable holder for one intermediate stop of an itinerary leg: its name,
 * identifiers and code, coordinates, arrival and departure values, index and sequence numbers, and
 * vertex type. It is built in one of two ways. The ten-argument constructor stores each argument
 * as given, including null. The no-argument constructor goes through the masked constructor, so
 * every field gets a non-null default. The setters then let any field be changed or cleared later.
 */
package com.melnenex.domain.usecase.models.tripPlanner;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlanRespondePlanItinararyLegIntermediateStopsBO implements Serializable {
    private Long arrival;
    private Long departure;
    private Double lat;
    /**
     * Read and written through getLong and setLong; the trailing underscore is needed because long
     * is a Java keyword.
     */
    private Double long_;
    private String name;
    private String stopCode;
    private String stopId;
    private Integer stopIndex;
    private Integer stopSequence;
    private String vertextType;

    public PlanRespondePlanItinararyLegIntermediateStopsBO() {
        // 1023 is 2^10 - 1, so all ten mask bits are set and every null argument is replaced: the
        // strings become "", the doubles 0.0, the longs 0L and the integers 0.
        this(null, null, null, null, null, null, null, null, null, null, 1023, null);
    }

    public final Long getArrival() {
        return this.arrival;
    }

    public final Long getDeparture() {
        return this.departure;
    }

    public final Double getLat() {
        return this.lat;
    }

    public final Double getLong() {
        return this.long_;
    }

    public final String getName() {
        return this.name;
    }

    public final String getStopCode() {
        return this.stopCode;
    }

    public final String getStopId() {
        return this.stopId;
    }

    public final Integer getStopIndex() {
        return this.stopIndex;
    }

    public final Integer getStopSequence() {
        return this.stopSequence;
    }

    public final String getVertextType() {
        return this.vertextType;
    }

    public final void setArrival(Long arrival) {
        this.arrival = arrival;
    }

    public final void setDeparture(Long departure) {
        this.departure = departure;
    }

    public final void setLat(Double lat) {
        this.lat = lat;
    }

    public final void setLong(Double long_) {
        this.long_ = long_;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setStopCode(String stopCode) {
        this.stopCode = stopCode;
    }

    public final void setStopId(String stopId) {
        this.stopId = stopId;
    }

    public final void setStopIndex(Integer stopIndex) {
        this.stopIndex = stopIndex;
    }

    public final void setStopSequence(Integer stopSequence) {
        this.stopSequence = stopSequence;
    }

    public final void setVertextType(String vertextType) {
        this.vertextType = vertextType;
    }

    /**
     * Parameter order differs from field order: long_ comes before lat, so positional callers must
     * pass the coordinates in that order.
     */
    public PlanRespondePlanItinararyLegIntermediateStopsBO(String name, String stopId, String stopCode, Double long_, Double lat, Long arrival, Long departure, Integer stopIndex, Integer stopSequence, String vertextType) {
        this.name = name;
        this.stopId = stopId;
        this.stopCode = stopCode;
        this.long_ = long_;
        this.lat = lat;
        this.arrival = arrival;
        this.departure = departure;
        this.stopIndex = stopIndex;
        this.stopSequence = stopSequence;
        this.vertextType = vertextType;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public PlanRespondePlanItinararyLegIntermediateStopsBO(String name, String stopId, String stopCode, Double long_, Double lat, Long arrival, Long departure, Integer stopIndex, Integer stopSequence, String vertextType, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits follow parameter order, 1 for name up to 512 for vertextType; for example mask 24
        // (8 + 16) zeroes long_ and lat and keeps the other eight arguments.
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? "" : stopId, (mask & 4) != 0 ? "" : stopCode, (mask & 8) != 0 ? Double.valueOf(0.0d) : long_, (mask & 16) != 0 ? Double.valueOf(0.0d) : lat, (mask & 32) != 0 ? Long.valueOf(0L) : arrival, (mask & 64) != 0 ? Long.valueOf(0L) : departure, (mask & 128) != 0 ? Integer.valueOf(0) : stopIndex, (mask & 256) != 0 ? Integer.valueOf(0) : stopSequence, (mask & 512) != 0 ? "" : vertextType);
    }
}
