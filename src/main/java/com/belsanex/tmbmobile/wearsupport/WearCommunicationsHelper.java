package com.belsanex.tmbmobile.wearsupport;

import android.util.Log;

import com.belsanex.tmbmobile.shared.DataMapProvider;
import com.belsanex.tmbmobile.shared.WearCommunicationsConfiguration;
import playservices.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.Wearable;

import java.util.List;

/**
 * <p>
 * Wear support manager. Manage the way the app communicates with Wear OS watches.
 * </p>
 */
public class WearCommunicationsHelper {

    private static final String LOG_TAG = "WearSupportManager";

    public interface DeviceDiscoveryCallback {
        void success(List<Node> nodes);
        void failed(String message);
    }

    /**
     * It tries to retrieve the connected wearable devices. It works with connected only devices
     * so it does not look for non visible nor not connected bluetooth devices.
     *
     * @param mGoogleApiClient Google api client connected.
     * @param callback Callback with the nodes found.
     */
    public static void retrieveDeviceNode(final GoogleApiClient mGoogleApiClient, final DeviceDiscoveryCallback callback) {
        // getConnectedNodes is awaited, which blocks, so the lookup runs on a new thread. Both
        // callback methods are therefore called on that thread, not on the main thread.
        new Thread(new Runnable() {
            public void run() {
                // The wait is 1000 in WearCommunicationsConfiguration.CONNECTION_TIMEOUT_UNITS.
                final NodeApi.GetConnectedNodesResult result =
                        Wearable.NodeApi.getConnectedNodes(mGoogleApiClient).await(
                                1000, WearCommunicationsConfiguration.CONNECTION_TIMEOUT_UNITS);
                List<Node> nodes = result.getNodes();
                // An empty node list is reported as a failure, so success always receives at least
                // one node.
                if(nodes.size() > 0) {
                    callback.success(nodes);
                }else {
                    callback.failed("no wearables found");
                }
            }
        }).start();
    }

    /**
     * Publish data to Google Api client, the result is delivered asynchronously.
     *
     * @param mGoogleApiClient Implementation of google api client.
     * @param destinationPath Path where the data is published
     * @param data Data to publish
     * @param callback Callback notified with the result of the push
     */
    public static void publishData(GoogleApiClient mGoogleApiClient, final String destinationPath, final DataMapProvider data, final DataPushCallback callback){
        PutDataMapRequest putDataMapReq = PutDataMapRequest.create(destinationPath);

        // The payload is nested under the key "data", so a receiver must read it from that key
        // rather than from the root map.
        putDataMapReq.getDataMap().putDataMap("data", data.getDataMap());
        PendingResult<DataApi.DataItemResult> pendingResult = Wearable.DataApi
                .putDataItem(mGoogleApiClient, putDataMapReq.asPutDataRequest());

        if (pendingResult!= null) {
            // The result arrives asynchronously. A result not ready within 1000
            // CONNECTION_TIMEOUT_UNITS comes back with a non-success status and is handled as a
            // failure.
            pendingResult.setResultCallback(new ResultCallback<DataApi.DataItemResult>() {
                @Override
                public void onResult(DataApi.DataItemResult dataItemResult) {
                    if (dataItemResult != null && dataItemResult.getStatus() != null && dataItemResult.getStatus().isSuccess()) {
                        if (dataItemResult.getStatus().getStatusMessage() != null) {
                            Log.w(LOG_TAG, dataItemResult.getStatus().getStatusMessage());
                        }
                        Log.w(LOG_TAG, "Data sent: " + data.getDataMap() + " to " + destinationPath);
                        callback.onSuccess();
                    }else if (dataItemResult != null && dataItemResult.getStatus() != null) {
                        if(dataItemResult.getStatus().getStatusMessage() != null) {
                            Log.w(LOG_TAG, dataItemResult.getStatus().getStatusMessage());
                        }
                        // The message passed on may be null when the status carries none.
                        callback.onFailed(dataItemResult.getStatus().getStatusMessage());
                    }else {
                        Log.w(LOG_TAG, "No result received");
                        callback.onFailed("No result received");
                    }
                }

            }, 1000, WearCommunicationsConfiguration.CONNECTION_TIMEOUT_UNITS);
        }else {
            Log.w(LOG_TAG, "No pending result received from data push");
            callback.onFailed("No pending result received from data push");
        }
    }

    public interface DataPushCallback {
        void onSuccess();
        void onFailed(String message);
    }

}
