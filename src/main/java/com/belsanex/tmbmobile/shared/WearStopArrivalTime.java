/*
 * Carries a stop code and the arrival times for each line at that stop, and converts them to and
 * from a DataMap. Each line's data is nested as a WearStopLineArrivalTime map in a list under
 * LINES. Like the other map classes here, getDataMap adds a random entry that the DataMap
 * constructor ignores.
 */
package com.belsanex.tmbmobile.shared;

import com.google.android.gms.wearable.DataMap;

import java.util.ArrayList;
import java.util.Random;

public class WearStopArrivalTime implements DataMapProvider {
    private static final String KEY_CODE = "CODE";
    private static final String KEY_LINES = "LINES";
    private static final String KEY_RANDOM = "RANDOM";

    private String mCode;
    private ArrayList<WearStopLineArrivalTime> mLines;

    public WearStopArrivalTime(String code, ArrayList<WearStopLineArrivalTime> lines) {
        mCode = code;
        mLines = lines;
    }

    /**
     * An absent code reads as null, and an absent line list becomes an empty list.
     */
    public WearStopArrivalTime(DataMap dataMap) {
        mCode = dataMap.getString(KEY_CODE);
        mLines = new ArrayList<WearStopLineArrivalTime>();
        ArrayList<DataMap> linesMapList = dataMap.getDataMapArrayList(KEY_LINES);
        if (linesMapList != null) {
            for (DataMap lineMap : linesMapList) {
                mLines.add(new WearStopLineArrivalTime(lineMap));
            }
        }
    }

    public DataMap getDataMap() {
        DataMap map = new DataMap();
        // Random value from 0 to 999, so repeated maps with equal content usually differ in this
        // entry.
        map.putInt(KEY_RANDOM, new Random().nextInt(1000));

        map.putString(KEY_CODE, mCode);

        ArrayList<DataMap> lineMaps = new ArrayList<DataMap>();
        // A null line list is written as empty, so it comes back as an empty list.
        if (mLines != null) {
            for (WearStopLineArrivalTime line : mLines) {
                lineMaps.add(line.getDataMap());
            }
        }
        map.putDataMapArrayList(KEY_LINES, lineMaps);

        return map;
    }

    public String getCode() {
        return mCode;
    }

    public ArrayList<WearStopLineArrivalTime> getLines() {
        return mLines;
    }
}
