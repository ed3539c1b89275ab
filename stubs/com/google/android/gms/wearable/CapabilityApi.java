/*
 * Stands in for play-services-wearable's data layer, which Google Play services (a host, on the
 * phone and on the watch) carries between devices; here both run in one process, so DataLayer
 * carries the watch's messages to the phone's listener service and the data items back.
 */
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;

import playservices.GoogleApiClient;

/** Finds the devices that declare a capability. */
public interface CapabilityApi {
    int FILTER_ALL = 0;
    int FILTER_REACHABLE = 1;

    PendingResult<GetCapabilityResult> getCapability(GoogleApiClient client, String capability, int nodeFilter);

    interface GetCapabilityResult extends Result {
        CapabilityInfo getCapability();
    }
}
