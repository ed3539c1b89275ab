/*
 * Computes the distance from a latitude and longitude pair to a Location, in metres and in
 * kilometres.
 */
package com.melnenex.domain.usecase.models.nearby.details;

import android.location.Location;

public final class NearbyTouristicPlaceDetailKt {
    private static final double getDistance(double latitude, double longitude, Location location) {
        // The coordinates are wrapped in a Location so that the platform's distanceTo can measure
        // the metres to the target.
        Location itemLocation = new Location("itemLocation");
        itemLocation.setLatitude(latitude);
        itemLocation.setLongitude(longitude);
        return itemLocation.distanceTo(location);
    }

    static final double getKmDistance(double latitude, double longitude, Location targetLocation) {
        // The metres are divided by 1000, so 2500 m gives 2.5 km.
        return getDistance(latitude, longitude, targetLocation) / (double) 1000;
    }
}
