/*
 * Maps one JSON item carrying a line, route, stop, a text and two times. Keys such as "t-in-min"
 * and "text-ca" need SerializedName because they are not valid Java identifiers.
 */
package com.melnenex.domain.repositories.models.jotmbe;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class IBusItemDTO implements Serializable {
    @SerializedName("line")
    private String line;

    @SerializedName("routeId")
    private String routeId;

    /**
     * stop and both time fields are primitive ints, so a key missing from the JSON leaves 0 rather
     * than null.
     */
    @SerializedName("stop")
    private int stop;

    @SerializedName("text-ca")
    private String textCa;

    @SerializedName("t-in-min")
    private int timeInMinutes;

    @SerializedName("t-in-s")
    private int timeInSeconds;

    public final String getLine() {
        return this.line;
    }

    public final String getRouteId() {
        return this.routeId;
    }

    public final int getStop() {
        return this.stop;
    }

    public final String getTextCa() {
        return this.textCa;
    }

    public final int getTimeInMinutes() {
        return this.timeInMinutes;
    }

    public final int getTimeInSeconds() {
        return this.timeInSeconds;
    }

    /**
     * Only routeId and stop have setters; the other fields change only through deserialization.
     */
    public final void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public final void setStop(int stop) {
        this.stop = stop;
    }
}
