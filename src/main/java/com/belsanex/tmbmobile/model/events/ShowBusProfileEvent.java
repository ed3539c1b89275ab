package com.belsanex.tmbmobile.model.events;

/**
 * Posted on the event bus to open the profile of a bus line.
 */
public class ShowBusProfileEvent {

    private String lineCode;
    private String lineName;

    public ShowBusProfileEvent(String lineCode, String lineName) {
        this.lineCode = lineCode;
        this.lineName = lineName;
    }

    public String getLineCode() {
        return lineCode;
    }

    public String getLineName() {
        return lineName;
    }
}
