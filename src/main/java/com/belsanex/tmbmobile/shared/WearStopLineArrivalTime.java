/*
 * One line's code and its list of arrival-time strings at a stop, with DataMap conversion and a
 * colour derived from the code. WearStopArrivalTime nests these maps in its line list. As
 * elsewhere, getDataMap adds a random entry that the DataMap constructor does not read.
 */
package com.belsanex.tmbmobile.shared;

import com.google.android.gms.wearable.DataMap;

import java.util.ArrayList;
import java.util.Random;

public class WearStopLineArrivalTime implements DataMapProvider {
    private static final String KEY_CODE = "CODE";
    private static final String KEY_TIMES = "TIMES";
    private static final String KEY_RANDOM = "RANDOM";

    /**
     * Only getBusLineColor returns these values, chosen from the line code's first letter.
     */
    public enum BusLineColor {
        Blue, Green, Purple, Red,
    }

    private String mLineCode;
    private ArrayList<String> mArrivalTimes;

    public WearStopLineArrivalTime(String lineCode, ArrayList<String> arrivalTimes) {
        mLineCode = lineCode;
        mArrivalTimes = arrivalTimes;
    }

    public WearStopLineArrivalTime(DataMap dataMap) {
        mLineCode = dataMap.getString(KEY_CODE);
        // The list is taken as stored. If the key is absent this reads as null rather than an
        // empty list, unlike the other readers here.
        mArrivalTimes = dataMap.getStringArrayList(KEY_TIMES);
    }

    public DataMap getDataMap() {
        DataMap map = new DataMap();
        // Random value from 0 to 999, ignored on read.
        map.putInt(KEY_RANDOM, new Random().nextInt(1000));

        map.putString(KEY_CODE, mLineCode);
        map.putStringArrayList(KEY_TIMES, mArrivalTimes);

        return map;
    }

    public String getLineCode() {
        return mLineCode;
    }

    public ArrayList<String> getArrivalTimes() {
        return mArrivalTimes;
    }

    /**
     * The check is case-sensitive and tests prefixes in order. "H12" gives Blue, "V7" gives Green
     * and "D20" gives Purple. "47" or "h12" falls through to Red.
     */
    public BusLineColor getBusLineColor() {
        return getLineCode().startsWith("H") ? BusLineColor.Blue :
                (getLineCode().startsWith("V") ? BusLineColor.Green :
                        (getLineCode().startsWith("D") ? BusLineColor.Purple : BusLineColor.Red));
    }
}
