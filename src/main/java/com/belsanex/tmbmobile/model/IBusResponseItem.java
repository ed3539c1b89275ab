/*
 * Response entry that Gson fills from JSON keys such as "line", "routeId", "stop" and "t-in-s",
 * holding the wait for one line at one stop.
 */
package com.belsanex.tmbmobile.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class IBusResponseItem implements Serializable {

    @SerializedName("text-ca")
    private String textCa;

    @SerializedName("line")
    private String line;

    @SerializedName("routeId")
    String routeId;

    private String lineDestination;

    @SerializedName("t-in-min")
    private int timeInMinutes;

    @SerializedName("t-in-s")
    private int timeInSeconds;

    @SerializedName("stop")
    private int stop;

    public String getLine() {
        return line;
    }

    public String getLineDestination() {
        return lineDestination;
    }

    public String getRouteId() {
        return routeId;
    }

    public int getStop() {
        return stop;
    }

    public String getTextCa() {
        return textCa;
    }

    public int getTimeInSeconds() {
        return timeInSeconds;
    }

    public void setLineDestination(String lineDestination) {
        this.lineDestination = lineDestination;
    }

    /**
     * Overwrites the value read from the "stop" key.
     */
    public void setStopCode(int stopCode) {
        this.stop = stopCode;
    }
}
