/*
 * Stands in for play-services-wearable's data layer, which Google Play services (a host, on the
 * phone and on the watch) carries between devices; here both run in one process, so DataLayer
 * carries the watch's messages to the phone's listener service and the data items back.
 */
package com.google.android.gms.wearable;

import playservices.Api;

/** The data layer's entry points. */
public class Wearable {
    public static final Api API = new Api("Wearable.API");
    public static final DataApi DataApi = DataLayer.get();
    public static final MessageApi MessageApi = DataLayer.get();
    public static final NodeApi NodeApi = DataLayer.get();
    public static final CapabilityApi CapabilityApi = DataLayer.get();
}
