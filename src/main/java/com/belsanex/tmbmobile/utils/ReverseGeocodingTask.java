/*
 * Runs on AsyncTask's background thread. The first given position goes to a Geocoder in the
 * default locale, asking for at most one address, and that address's lines are joined into the
 * returned text. A missing input, an empty answer or a geocoder failure each give an empty string
 * rather than an error.
 */
package com.belsanex.tmbmobile.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;

import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Looks up, off the main thread, the address of a position with the platform Geocoder and hands
 * its text (address lines joined by ", ") to onPostExecute; "" when nothing is found.
 */
public class ReverseGeocodingTask extends AsyncTask<LatLng, Void, String> {

    private final Context mContext;

    public ReverseGeocodingTask(Context context) {
        // Keeping only the application context means the task holds no Activity while it runs.
        mContext = context != null ? context.getApplicationContext() : null;
    }

    @Override
    protected String doInBackground(LatLng... positions) {
        if (mContext == null || positions == null || positions.length == 0 || positions[0] == null) {
            return "";
        }
        LatLng position = positions[0];
        try {
            List<Address> addresses = new Geocoder(mContext, Locale.getDefault())
                    .getFromLocation(position.latitude, position.longitude, 1);
            if (addresses == null || addresses.isEmpty()) {
                return "";
            }
            Address address = addresses.get(0);
            StringBuilder text = new StringBuilder();
            // getMaxAddressLineIndex is -1 for an address with no lines, so the loop is skipped
            // and the text is empty; two lines give "line0, line1".
            for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                if (i > 0) {
                    text.append(", ");
                }
                text.append(address.getAddressLine(i));
            }
            return text.toString();
        } catch (IOException | IllegalArgumentException e) {
            Logger.e(e, "Reverse geocoding failed");
            return "";
        }
    }
}
