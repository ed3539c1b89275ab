/*
 * Carries a flag that says whether favourite stops exist, plus a list of stops, and converts both
 * to and from a DataMap. getDataMap stores the flag under one key. It stores each stop's own map,
 * built by WearStopInformation.getDataMap, as a list under another key. The DataMap constructor
 * reads the same two keys back and rebuilds each stop through WearStopInformation's DataMap
 * constructor. The list constructor and setFavoriteStops keep the caller's list by reference.
 */
package com.belsanex.tmbmobile.shared;

import com.google.android.gms.wearable.DataMap;

import java.util.ArrayList;

public class WearConfiguration implements DataMapProvider {
    private static final String KEY_HAS_FAVORITE_STOPS = "HAS_FAVORITE_STOPS";
    private static final String KEY_FAVORITE_STOPS = "FAVORITE_STOPS";

    /**
     * Stays false when the DataMap constructor receives a null map.
     */
    private Boolean mHasFavoriteStops = false;
    /**
     * Null until set. getDataMap writes a null list as an empty list, so after a round trip
     * getFavoriteStops returns an empty list, not null.
     */
    private ArrayList<WearStopInformation> mFavoriteStops = null;

    public WearConfiguration(Boolean hasFavouriteStops, ArrayList<WearStopInformation> favoriteStopCodes) {
        setHasFavoriteStops(hasFavouriteStops);
        setFavoriteStops(favoriteStopCodes);
    }

    /**
     * A null map leaves the defaults (false, null list). A map that lacks the stops key yields an
     * empty list.
     */
    public WearConfiguration(DataMap dataMap) {
        if (dataMap != null) {
            // DataMap.getBoolean returns false when the key is absent.
            mHasFavoriteStops = dataMap.getBoolean(KEY_HAS_FAVORITE_STOPS);
            mFavoriteStops = new ArrayList<WearStopInformation>();

            ArrayList<DataMap> stopsMapList = dataMap.getDataMapArrayList(KEY_FAVORITE_STOPS);
            if (stopsMapList != null) {
                for (DataMap stopMap : dataMap.getDataMapArrayList(KEY_FAVORITE_STOPS)) {
                    mFavoriteStops.add(new WearStopInformation(stopMap));
                }
            }
        }
    }

    public DataMap getDataMap() {
        DataMap map = new DataMap();

        map.putBoolean(KEY_HAS_FAVORITE_STOPS, mHasFavoriteStops);

        ArrayList<DataMap> stopMaps = new ArrayList<DataMap>();
        // The list key is written even when there are no stops, so a reader always finds it.
        if (getFavoriteStops() != null) {
            for (WearStopInformation stop : mFavoriteStops) {
                stopMaps.add(stop.getDataMap());
            }
        }
        map.putDataMapArrayList(KEY_FAVORITE_STOPS, stopMaps);

        return map;
    }

    public Boolean getHasFavoriteStops() {
        return mHasFavoriteStops;
    }

    public void setHasFavoriteStops(Boolean hasFavoriteStops) {
        mHasFavoriteStops = hasFavoriteStops;
    }

    public ArrayList<WearStopInformation> getFavoriteStops() {
        return mFavoriteStops;
    }

    public void setFavoriteStops(ArrayList<WearStopInformation> favoriteStopCodes) {
        this.mFavoriteStops = favoriteStopCodes;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // For two stops the result reads like "Has favs: YES; A1 - First; B2 - Second; ".
        sb.append("Has favs: ").append(getHasFavoriteStops() ? "YES" : "NO").append("; ");
        if (getFavoriteStops() != null) {
            for (WearStopInformation stop : getFavoriteStops()) {
                sb.append(stop.getCode()).append(" - ").append(stop.getName()).append("; ");
            }
        }
        return sb.toString();
    }
}
