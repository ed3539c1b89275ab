/*
 * Represents an immutable map point stored as two doubles. The factory takes longitude first, and
 * getLatLng swaps the two into the latitude-first order that the Maps LatLng constructor expects.
 * Equality and hashing use both coordinates exactly.
 */
package com.belsanex.tmbmobile.model;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;

/**
 * A point on the map. create takes the longitude first, as GeoJSON coordinates and the encoded
 * route shapes give them.
 */
public class Location implements Serializable {

    private final double longitude;
    private final double latitude;

    /**
     * The constructor is private, so create is the only way to build a point.
     */
    private Location(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public static Location create(double longitude, double latitude) {
        return new Location(longitude, latitude);
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public LatLng getLatLng() {
        return new LatLng(latitude, longitude);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Location)) return false;
        Location other = (Location) o;
        // Double.compare makes NaN equal to NaN and treats 0.0 and -0.0 as different, which keeps
        // equals consistent with hashCode.
        return Double.compare(longitude, other.longitude) == 0 && Double.compare(latitude, other.latitude) == 0;
    }

    @Override
    public int hashCode() {
        // Mixes both coordinate hashes, so swapped coordinates usually hash differently.
        return 31 * Double.hashCode(longitude) + Double.hashCode(latitude);
    }
}
