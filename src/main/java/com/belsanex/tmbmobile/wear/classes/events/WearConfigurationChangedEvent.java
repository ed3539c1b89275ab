/*
 * Event wrapping a WearConfiguration; the constructor stores the reference as given and the getter
 * returns it unchanged, null included.
 */
package com.belsanex.tmbmobile.wear.classes.events;

import com.belsanex.tmbmobile.shared.WearConfiguration;

public class WearConfigurationChangedEvent {
    private WearConfiguration mWearConfiguration = null;

    public WearConfigurationChangedEvent(WearConfiguration wearConfiguration) {
        mWearConfiguration = wearConfiguration;
    }

    public WearConfiguration getWearConfiguration() {
        return mWearConfiguration;
    }
}
