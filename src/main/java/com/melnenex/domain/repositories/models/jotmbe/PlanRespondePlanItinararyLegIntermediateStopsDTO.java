/*
 * Describes one intermediate stop of an itinerary leg: its name, identifiers, coordinates, arrival
 * and departure, its position in the leg, and a vertex type. Gson reads it from JSON, or code
 * builds it through the all-arguments constructor. Every field has a boxed type, so any key absent
 * from the JSON stays null instead of 0, and callers must check for null before unboxing.
 */
package com.melnenex.domain.repositories.models.jotmbe;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class PlanRespondePlanItinararyLegIntermediateStopsDTO implements Serializable {
    @SerializedName("arrival")
    private Long arrival;
    @SerializedName("departure")
    private Long departure;
    @SerializedName("lat")
    private Double lat;
    /**
     * The JSON "lon" value goes into long_ because long is a Java keyword; getLong and setLong
     * read and write it.
     */
    @SerializedName("lon")
    private Double long_;
    @SerializedName("name")
    private String name;
    @SerializedName("stopCode")
    private String stopCode;
    @SerializedName("stopId")
    private String stopId;
    @SerializedName("stopIndex")
    private Integer stopIndex;
    @SerializedName("stopSequence")
    private Integer stopSequence;
    /**
     * The field spelled vertextType maps to the JSON key "vertexType", and its getter and setter
     * keep the field's spelling.
     */
    @SerializedName("vertexType")
    private String vertextType;

    /**
     * Arguments take longitude before latitude. Both are Double, so swapping them still compiles
     * and silently exchanges the coordinates. With no no-argument constructor, Gson creates
     * instances without running any constructor.
     */
    public PlanRespondePlanItinararyLegIntermediateStopsDTO(String name, String stopId, String stopCode, Double long_, Double lat, Long arrival, Long departure, Integer stopIndex, Integer stopSequence, String vertextType) {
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
}
