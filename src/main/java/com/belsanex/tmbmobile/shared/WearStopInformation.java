/*
 * A stop's code and name. This is the leaf map nested inside the stop lists of WearConfiguration
 * and WearNearStops, which rebuild each entry with the DataMap constructor.
 */
package com.belsanex.tmbmobile.shared;

import com.google.android.gms.wearable.DataMap;

public class WearStopInformation implements DataMapProvider {
    private static final String KEY_CODE = "CODE";
    private static final String KEY_NAME = "NAME";

    private String mCode = null;
    private String mName = null;

    /**
     * Keys missing from the map leave the fields null, the DataMap.getString default.
     */
    public WearStopInformation(DataMap dataMap) {
        setCode(dataMap.getString(KEY_CODE));
        setName(dataMap.getString(KEY_NAME));
    }

    public WearStopInformation(String code, String name) {
        mCode = code;
        mName = name;
    }

    public DataMap getDataMap() {
        DataMap map = new DataMap();
        map.putString(KEY_CODE, getCode());
        map.putString(KEY_NAME, getName());
        return map;
    }

    public String getCode() {
        return mCode;
    }

    public void setCode(String Code) {
        this.mCode = Code;
    }

    public String getName() {
        return mName;
    }

    public void setName(String Name) {
        this.mName = Name;
    }

    /**
     * Formats as "code - name"; a null field prints as "null".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getCode()).append(" - ").append(getName());
        return sb.toString();
    }
}
