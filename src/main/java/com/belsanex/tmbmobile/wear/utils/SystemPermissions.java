/*
 * Checks for, and when missing requests, fine location permission. The request is asynchronous,
 * and callers match its result by PERMISSION_REQUEST_LOCATION.
 */
package com.belsanex.tmbmobile.wear.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class SystemPermissions {

    public static final int PERMISSION_REQUEST_LOCATION = 110;

    public static boolean isLocationPermissionGranted(Context context) {
        return (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Returns true only when permission is already granted. Otherwise it starts the system request
     * and returns false at once, so the caller must wait for the activity's permission result.
     */
    public static boolean checkLocationPermission(Activity act) {

        boolean granted = false;

        if (!isLocationPermissionGranted(act)) {
            ActivityCompat.requestPermissions(act,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_REQUEST_LOCATION);
        }
        else {
            granted = true;
        }

        return granted;
    }
}
