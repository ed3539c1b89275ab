/*
 * Stands in for play-services-wearable's data layer, which Google Play services (a host, on the
 * phone and on the watch) carries between devices; here both run in one process, so DataLayer
 * carries the watch's messages to the phone's listener service and the data items back.
 */
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.Iterator;
import java.util.List;

/** The data items asked for, as a result. */
public class DataItemBuffer implements Result, Iterable<DataItem> {
    private final Status mStatus;
    private final List<DataItem> mItems;

    DataItemBuffer(Status status, List<DataItem> items) {
        mStatus = status;
        mItems = items;
    }

    @Override
    public Status getStatus() {
        return mStatus;
    }

    public int getCount() {
        return mItems.size();
    }

    @Override
    public Iterator<DataItem> iterator() {
        return mItems.iterator();
    }

    public void release() {
    }
}
