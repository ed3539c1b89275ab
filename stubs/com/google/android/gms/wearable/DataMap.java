/*
 * Stands in for play-services-wearable's data layer, which Google Play services (a host, on the
 * phone and on the watch) carries between devices; here both run in one process, so DataLayer
 * carries the watch's messages to the phone's listener service and the data items back.
 */
package com.google.android.gms.wearable;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/** A data item's map of values (the called members). */
public class DataMap {
    private final Map<String, Object> mValues = new TreeMap<>();

    public void putBoolean(String key, boolean value) { mValues.put(key, value); }
    public boolean getBoolean(String key) { Object v = mValues.get(key); return v instanceof Boolean && (Boolean) v; }
    public void putInt(String key, int value) { mValues.put(key, value); }
    public int getInt(String key) { Object v = mValues.get(key); return v instanceof Integer ? (Integer) v : 0; }
    public void putDouble(String key, double value) { mValues.put(key, value); }
    public double getDouble(String key) { Object v = mValues.get(key); return v instanceof Double ? (Double) v : 0.0; }
    public void putString(String key, String value) { mValues.put(key, value); }
    public String getString(String key) { Object v = mValues.get(key); return v instanceof String ? (String) v : null; }
    public void putDataMap(String key, DataMap value) { mValues.put(key, value); }
    public DataMap getDataMap(String key) { Object v = mValues.get(key); return v instanceof DataMap ? (DataMap) v : null; }

    public void putStringArrayList(String key, ArrayList<String> value) {
        mValues.put(key, value == null ? null : new ArrayList<>(value));
    }

    @SuppressWarnings("unchecked")
    public ArrayList<String> getStringArrayList(String key) {
        Object v = mValues.get(key);
        return v instanceof ArrayList ? new ArrayList<>((ArrayList<String>) v) : null;
    }

    public void putDataMapArrayList(String key, ArrayList<DataMap> value) {
        mValues.put(key, value == null ? null : new ArrayList<>(value));
    }

    @SuppressWarnings("unchecked")
    public ArrayList<DataMap> getDataMapArrayList(String key) {
        Object v = mValues.get(key);
        return v instanceof ArrayList ? new ArrayList<>((ArrayList<DataMap>) v) : null;
    }

    /** A deep copy, as a data item's bytes carry the map to the other device. */
    DataMap copy() {
        DataMap copy = new DataMap();
        for (Map.Entry<String, Object> entry : mValues.entrySet()) {
            copy.mValues.put(entry.getKey(), copyOf(entry.getValue()));
        }
        return copy;
    }

    private static Object copyOf(Object value) {
        if (value instanceof DataMap) {
            return ((DataMap) value).copy();
        }
        if (value instanceof ArrayList) {
            ArrayList<Object> list = new ArrayList<>();
            for (Object item : (ArrayList<?>) value) {
                list.add(copyOf(item));
            }
            return list;
        }
        return value;
    }

    @Override
    public String toString() {
        return mValues.toString();
    }
}
