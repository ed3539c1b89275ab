package com.belsanex.tmbmobile.model.events;

/**
 * Asks for the stops near a point (the watch's position), to publish them to the watch.
 */
public class PublishNearStopsEvent {
    private final double mLatitude;
    private final double mLongitude;

    public PublishNearStopsEvent(double latitude, double longitude) {
        mLatitude = latitude;
        mLongitude = longitude;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }
}
