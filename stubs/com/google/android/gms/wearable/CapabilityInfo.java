/*
 * Stands in for play-services-wearable's data layer, which Google Play services (a host, on the
 * phone and on the watch) carries between devices; here both run in one process, so DataLayer
 * carries the watch's messages to the phone's listener service and the data items back.
 */
package com.google.android.gms.wearable;

import java.util.Set;

/** The devices that declare a capability. */
public interface CapabilityInfo {
    String getName();

    Set<Node> getNodes();
}
