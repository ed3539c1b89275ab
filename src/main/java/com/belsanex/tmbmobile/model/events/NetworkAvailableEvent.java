package com.belsanex.tmbmobile.model.events;

/**
 * Fires when user connects or disconnects the device from network
 */
public class NetworkAvailableEvent {

    /**
     * Snapshot at construction. A connectivity change needs a new event.
     */
    private boolean isNetworkAvailable;

    public NetworkAvailableEvent(boolean isNetworkAvailable){
        this.isNetworkAvailable = isNetworkAvailable;
    }

    public boolean isNetworkAvailable() {
        return isNetworkAvailable;
    }
}
