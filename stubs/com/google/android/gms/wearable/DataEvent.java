/*
 * Stands in for play-services-wearable's data layer, which Google Play services (a host, on the
 * phone and on the watch) carries between devices; here both run in one process, so DataLayer
 * carries the watch's messages to the phone's listener service and the data items back.
 */
package com.google.android.gms.wearable;

/** A change of a data item. */
public class DataEvent {
    public static final int TYPE_CHANGED = 1;
    public static final int TYPE_DELETED = 2;

    private final int mType;
    private final DataItem mItem;

    DataEvent(int type, DataItem item) {
        mType = type;
        mItem = item;
    }

    public int getType() {
        return mType;
    }

    public DataItem getDataItem() {
        return mItem;
    }
}
