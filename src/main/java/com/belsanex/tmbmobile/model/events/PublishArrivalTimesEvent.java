/*
 * Event that carries the code of the stop whose arrival times are wanted.
 */
package com.belsanex.tmbmobile.model.events;

public class PublishArrivalTimesEvent {

    private String mStopCode;

    public PublishArrivalTimesEvent(String stopCode){
        mStopCode = stopCode;
    }

    public String getStopCode() {
        return mStopCode;
    }
}
