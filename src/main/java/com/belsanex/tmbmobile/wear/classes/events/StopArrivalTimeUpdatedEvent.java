/*
 * Event holding a stop code; getCode returns the stored code exactly as passed, null included.
 */
package com.belsanex.tmbmobile.wear.classes.events;

public class StopArrivalTimeUpdatedEvent {
    private String mStopCode = null;

    public StopArrivalTimeUpdatedEvent(String stopcode) {
        super();
        mStopCode = stopcode;
    }

    public String getCode() {
        return mStopCode;
    }
}
