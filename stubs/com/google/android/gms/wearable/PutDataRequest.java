/*
 * Stands in for play-services-wearable's data layer, which Google Play services (a host, on the
 * phone and on the watch) carries between devices; here both run in one process, so DataLayer
 * carries the watch's messages to the phone's listener service and the data items back.
 */
package com.google.android.gms.wearable;

/** A data item to put: its path and its map, as sent. */
public class PutDataRequest {
    final String mPath;
    final DataMap mDataMap;

    PutDataRequest(String path, DataMap dataMap) {
        mPath = path;
        mDataMap = dataMap;
    }
}
