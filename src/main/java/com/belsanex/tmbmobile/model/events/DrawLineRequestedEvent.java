/*
 * Event that carries the code of a line to be drawn, stored as given.
 */
package com.belsanex.tmbmobile.model.events;

public class DrawLineRequestedEvent {

    private String mLineCode;

    public DrawLineRequestedEvent(String lineCode){
        this.mLineCode = lineCode;
    }

    public String getLineCode() {
        return mLineCode;
    }
}
