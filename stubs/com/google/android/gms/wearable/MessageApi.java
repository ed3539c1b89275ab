/*
 * Stands in for play-services-wearable's data layer, which Google Play services (a host, on the
 * phone and on the watch) carries between devices; here both run in one process, so DataLayer
 * carries the watch's messages to the phone's listener service and the data items back.
 */
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;

import playservices.GoogleApiClient;

/** Sends a message to a device. */
public interface MessageApi {
    PendingResult<SendMessageResult> sendMessage(GoogleApiClient client, String nodeId, String path, byte[] data);

    interface SendMessageResult extends Result {
        int getRequestId();
    }
}
