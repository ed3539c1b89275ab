/*
 * Event wrapping a WearStopArrivalTime; MainActivity posts it on the event bus after it reads a
 * stop-times data item, and the getter returns the reference as given.
 */
package com.belsanex.tmbmobile.wear.classes.events;

import com.belsanex.tmbmobile.shared.WearStopArrivalTime;

public class StopArrivalTimeReceivedEvent {
    private WearStopArrivalTime mWearStopArrivalTime = null;

    public StopArrivalTimeReceivedEvent(WearStopArrivalTime wearStopArrivalTime) {
        super();
        mWearStopArrivalTime = wearStopArrivalTime;
    }

    public WearStopArrivalTime getWearStopArrivalTime() {
        return mWearStopArrivalTime;
    }
}
