/*
 * Event wrapping a WearNearStops value; with no setter, the reference given to the constructor is
 * the one the getter always returns.
 */
package com.belsanex.tmbmobile.wear.classes.events;

import com.belsanex.tmbmobile.shared.WearNearStops;

public class WearNearStopsChangedEvent {
    private WearNearStops mWearNearStops = null;

    public WearNearStopsChangedEvent(WearNearStops wearNearStops) {
        mWearNearStops = wearNearStops;
    }

    public WearNearStops getWearNearStops() {
        return mWearNearStops;
    }
}
