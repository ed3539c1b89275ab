/*
 * Event that carries a station code and stop name, and optionally a metro code. The two-argument
 * constructor leaves the metro code null.
 */
package com.belsanex.tmbmobile.model.events;

public class ShowMetroStationProfileEvent {
    String metroCode;
    String stationCode;
    String stopName;

    public ShowMetroStationProfileEvent(String metroCode, String stationCode, String stopName) {
        // Delegates first, since a this() call must lead the constructor, and only then adds the
        // metro code on top of the shared fields.
        this(stationCode,stopName);
        this.metroCode = metroCode;
    }

    public ShowMetroStationProfileEvent(String stationCode, String stopName) {
        this.stationCode = stationCode;
        this.stopName = stopName;
    }

    public String getMetroCode() {
        return metroCode;
    }

    public String getStationCode() {
        return stationCode;
    }

    public String getStopName() {
        return stopName;
    }
}
