/*
 * Event holding a stop code; MainActivity turns it into an arrival-time request message.
 */
package com.belsanex.tmbmobile.wear.classes.events;

public class RequestStopArrivalTimeEvent {
    private String mCode = null;

    public RequestStopArrivalTimeEvent(String code) {
        super();
        mCode = code;
    }

    public String getCode() {
        return mCode;
    }
}
