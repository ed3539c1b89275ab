/*
 * Pairs a latitude/longitude position with the stops found near it, and converts both to and from
 * a DataMap. Stops are stored as a list of WearStopInformation maps, in the same way as
 * WearConfiguration. The DataMap constructor dereferences its argument, so it needs a non-null
 * map. getDataMap also writes a random entry that the DataMap constructor never reads back.
 */
package com.belsanex.tmbmobile.shared;

import com.google.android.gms.wearable.DataMap;

import java.util.ArrayList;
import java.util.Random;

public class WearNearStops implements DataMapProvider {
    private static final String KEY_LATITUDE = "LATITUDE";
    private static final String KEY_LONGITUDE = "LONGITUDE";
    private static final String KEY_NEAR_STOPS = "NEAR_STOPS";
    private static final String KEY_RANDOM = "RANDOM";

    private double mLatitude;
    private double mLongitude;
    private ArrayList<WearStopInformation> mNearStops;

    public WearNearStops(double latitude, double longitude, ArrayList<WearStopInformation> nearStops) {
        mLatitude = latitude;
        mLongitude = longitude;
        mNearStops = nearStops;
    }

    public WearNearStops(DataMap dataMap) {
        // An absent coordinate reads as 0.0, the DataMap.getDouble default.
        mLatitude = dataMap.getDouble(KEY_LATITUDE);
        mLongitude = dataMap.getDouble(KEY_LONGITUDE);
        mNearStops = new ArrayList<WearStopInformation>();
        ArrayList<DataMap> stopsMapList = dataMap.getDataMapArrayList(KEY_NEAR_STOPS);
        if (stopsMapList != null) {
            for (DataMap stopMap : dataMap.getDataMapArrayList(KEY_NEAR_STOPS)) {
                mNearStops.add(new WearStopInformation(stopMap));
            }
        }
    }

    public DataMap getDataMap() {
        DataMap map = new DataMap();

        // A value from 0 to 999 means two maps with the same position and stops still differ in
        // this entry, unless the draws collide (about 1 chance in 1000).
        map.putInt(KEY_RANDOM, new Random().nextInt(1000));

        map.putDouble(KEY_LATITUDE, mLatitude);
        map.putDouble(KEY_LONGITUDE, mLongitude);

        ArrayList<DataMap> stopMaps = new ArrayList<DataMap>();
        // A null list is written as an empty list, so a rebuilt instance returns an empty list
        // rather than null.
        if (mNearStops != null) {
            for (WearStopInformation stop : mNearStops) {
                stopMaps.add(stop.getDataMap());
            }
        }
        map.putDataMapArrayList(KEY_NEAR_STOPS, stopMaps);

        return map;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public ArrayList<WearStopInformation> getNearStops() {
        return mNearStops;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // No separator follows the longitude; stop entries are appended straight after it, each
        // ending in "; ".
        sb.append("Latitude: ").append(getLatitude()).append("; Longitude: ").append(getLongitude());
        if (getNearStops() != null) {
            for (WearStopInformation stop : getNearStops()) {
                sb.append(stop.getCode()).append(" - ").append(stop.getName()).append("; ");
            }
        }
        return sb.toString();
    }
}
