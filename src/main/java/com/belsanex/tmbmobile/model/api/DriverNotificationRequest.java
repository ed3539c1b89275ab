/*
 * Mutable request body filled through setters. It combines a bus number, a nested location, a type
 * string and the stop codes the request runs from and to. Gson writes each field under its
 * annotated key, with the location as its own nested object.
 */
package com.belsanex.tmbmobile.model.api;

import com.google.gson.annotations.SerializedName;

public class DriverNotificationRequest {

    @SerializedName("busNumber")
    private String busNumber;

    @SerializedName("location")
    private LocationDriverRequest location;

    /**
     * Stop codes that are never set serialize as 0, the default for int fields.
     */
    @SerializedName("requestFromStopCode")
    private int requestFromStopCode;

    @SerializedName("requestToStopCode")
    private int requestToStopCode;

    @SerializedName("type")
    private String type;

    public String getBusNumber() {
        return busNumber;
    }

    public LocationDriverRequest getLocation() {
        return location;
    }

    public int getRequestFromStopCode() {
        return requestFromStopCode;
    }

    public int getRequestToStopCode() {
        return requestToStopCode;
    }

    public String getType() {
        return type;
    }

    public void setBusNumber(String busNumber) {
        this.busNumber = busNumber;
    }

    public void setLocation(LocationDriverRequest location) {
        this.location = location;
    }

    public void setRequestFromStopCode(int requestFromStopCode) {
        this.requestFromStopCode = requestFromStopCode;
    }

    public void setRequestToStopCode(int requestToStopCode) {
        this.requestToStopCode = requestToStopCode;
    }

    public void setType(String type) {
        this.type = type;
    }
}
