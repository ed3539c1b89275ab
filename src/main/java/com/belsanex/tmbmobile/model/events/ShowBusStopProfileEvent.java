/*
 * Event that carries a bus stop code and stop name, and optionally a line code. The two-argument
 * constructor leaves the line code null.
 */
package com.belsanex.tmbmobile.model.events;

public class ShowBusStopProfileEvent {

    String lineCode;
    String busStopCode;
    String stopName;

    public ShowBusStopProfileEvent(String lineCode, String busStopCode, String stopName) {
        this.lineCode = lineCode;
        this.busStopCode = busStopCode;
        this.stopName = stopName;
    }

    // constructor used without a line code
    public ShowBusStopProfileEvent(String busStopCode, String stopName) {
        this.busStopCode = busStopCode;
        this.stopName = stopName;
    }

    public String getLineCode() {
        return lineCode;
    }

    public String getBusStopCode() {
        return busStopCode;
    }

    public String getStopName() {
        return stopName;
    }

    /**
     * True only when the three-argument constructor got a non-null line code, so receivers can
     * check this before relying on getLineCode.
     */
    public boolean hasLineCode(){
        return lineCode != null;
    }
}
