/*
 * Stands in for play-services-wearable's data layer, which Google Play services (a host, on the
 * phone and on the watch) carries between devices; here both run in one process, so DataLayer
 * carries the watch's messages to the phone's listener service and the data items back.
 */
package com.google.android.gms.wearable;

import java.util.Iterator;
import java.util.List;

/** The data events handed to a listener at once. */
public class DataEventBuffer implements Iterable<DataEvent> {
    private final List<DataEvent> mEvents;

    DataEventBuffer(List<DataEvent> events) {
        mEvents = events;
    }

    public int getCount() {
        return mEvents.size();
    }

    @Override
    public Iterator<DataEvent> iterator() {
        return mEvents.iterator();
    }

    @Override
    public String toString() {
        return "DataEventBuffer{" + mEvents.size() + "}";
    }
}
