package com.belsanex.tmbmobile.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

/**
 * Finds the user's position through the platform location providers (GPS and network) when
 * Google Play Services gives none: the first fix from either provider is handed to the
 * LocationResult once, and both providers are then released. Without an enabled provider nothing
 * is reported. cancel releases them when the position is no longer wanted.
 */
public class MyLocation {

    private LocationManager mLocationManager;
    private LocationResult mLocationResult;
    private boolean mDelivered;

    /**
     * Starts listening; returns false when neither provider is enabled.
     */
    @SuppressLint("MissingPermission")
    public boolean getLocation(Context context, LocationResult result) {
        mLocationResult = result;
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (mLocationManager == null) {
            return false;
        }
        boolean gpsEnabled = isEnabled(LocationManager.GPS_PROVIDER);
        boolean networkEnabled = isEnabled(LocationManager.NETWORK_PROVIDER);
        if (!gpsEnabled && !networkEnabled) {
            return false;
        }
        try {
            if (gpsEnabled) {
                mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, mListener, Looper.getMainLooper());
            }
            if (networkEnabled) {
                mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, mListener, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            return false;
        }
        return true;
    }

    /**
     * Stops listening, so that no position reaches the LocationResult any more.
     */
    public void cancel() {
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(mListener);
        }
    }

    private boolean isEnabled(String provider) {
        try {
            return mLocationManager.isProviderEnabled(provider);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private final LocationListener mListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            mLocationManager.removeUpdates(this);
            if (!mDelivered) {
                mDelivered = true;
                mLocationResult.gotLocation(location);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    /**
     * Receives the position found.
     */
    public abstract static class LocationResult {
        public abstract void gotLocation(Location location);
    }
}
