package com.belsanex.tmbmobile.model;

import java.io.Serializable;

import w8.c_2;

public class IBusResponseItem implements Serializable {

    @c_2("text-ca")
    private String textCa;

    @c_2("line")
    private String line;

    @c_2("routeId")
    String routeId;

    /**
     * Unlike the fields around it, this carries no key annotation. It holds a value only after
     * setLineDestination is called.
     */
    private String lineDestination;

    @c_2("t-in-min")
    private int timeInMinutes;

    @c_2("t-in-s")
    private int timeInSeconds;

    @c_2("stop")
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
     * Overwrites stop; getStop then returns the value passed here.
     */
    public void setStopCode(int stopCode) {
        this.stop = stopCode;
    }
}
