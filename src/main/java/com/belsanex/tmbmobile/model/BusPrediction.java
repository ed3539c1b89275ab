/*
 * Carries one upcoming bus arrival: arrival fields that Gson reads under explicit keys, plus
 * distance, rssi, lastDetected, movementStatus, doorStatus and several flags, which other code
 * fills in through setters. Every field has a plain getter and setter with no derived logic, so
 * keeping the fields consistent with each other is up to callers.
 */
package com.belsanex.tmbmobile.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class BusPrediction implements Serializable {
    @SerializedName("lineCode")
    private int lineCode;
    @SerializedName("commercialLine")
    private String commercialLine;
    /**
     * The annotation, not the field name, ties this field to the JSON key "destinacio", so the two
     * can differ.
     */
    @SerializedName("destinacio")
    private String destination;
    @SerializedName("arrivalTime")
    private String arrivalTime;
    /**
     * Holds the seconds until arrival as sent, kept alongside the arrivalTime text. The setters
     * overwrite each independently, so nothing here keeps the two in step.
     */
    @SerializedName("arrivalSeconds")
    private int arrivalSeconds;
    @SerializedName("busNumber")
    private String busNumber;
    @SerializedName("routeId")
    private String routeId;
    @SerializedName("turnCode")
    private int turnCode;
    private int distance;
    private int rssi;
    /**
     * This is a long, unlike the int fields around it, and the code fixes no unit for it.
     */
    private long lastDetected;
    private int movementStatus;
    private int doorStatus;
    /**
     * Starts false and changes only through setHasDetected.
     */
    private boolean hasDetected = false;

    /**
     * These two flags are independent and have explicit false defaults. They are read and written
     * only through their isb and setb accessors.
     */
    private boolean bChangeDoorsText = false;
    private boolean bChangeDoorsAccesibility = false;

    public int getArrivalSeconds() {
        return arrivalSeconds;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public String getBusNumber() {
        return busNumber;
    }

    public String getCommercialLine() {
        return commercialLine;
    }

    public String getDestination() {
        return destination;
    }

    public int getDistance() {
        return distance;
    }

    public int getDoorStatus() {
        return doorStatus;
    }

    public long getLastDetected() {
        return lastDetected;
    }

    public int getLineCode() {
        return lineCode;
    }

    public int getMovementStatus() {
        return movementStatus;
    }

    public String getRouteId() {
        return routeId;
    }

    public int getRssi() {
        return rssi;
    }

    public int getTurnCode() {
        return turnCode;
    }

    public boolean isHasDetected() {
        return hasDetected;
    }

    public boolean isbChangeDoorsAccesibility() {
        return bChangeDoorsAccesibility;
    }

    public boolean isbChangeDoorsText() {
        return bChangeDoorsText;
    }

    public void setArrivalSeconds(int arrivalSeconds) {
        this.arrivalSeconds = arrivalSeconds;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public void setBusNumber(String busNumber) {
        this.busNumber = busNumber;
    }

    public void setCommercialLine(String commercialLine) {
        this.commercialLine = commercialLine;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setDoorStatus(int doorStatus) {
        this.doorStatus = doorStatus;
    }

    public void setHasDetected(boolean hasDetected) {
        this.hasDetected = hasDetected;
    }

    public void setLastDetected(long lastDetected) {
        this.lastDetected = lastDetected;
    }

    public void setLineCode(int lineCode) {
        this.lineCode = lineCode;
    }

    public void setMovementStatus(int movementStatus) {
        this.movementStatus = movementStatus;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public void setTurnCode(int turnCode) {
        this.turnCode = turnCode;
    }

    public void setbChangeDoorsAccesibility(boolean bChangeDoorsAccesibility) {
        this.bChangeDoorsAccesibility = bChangeDoorsAccesibility;
    }

    public void setbChangeDoorsText(boolean bChangeDoorsText) {
        this.bChangeDoorsText = bChangeDoorsText;
    }
}
