/*
 * Static helpers for the Wearable APIs of Google Play services, each reporting through a callback
 * rather than a return value. Node discovery picks a reachable node with a given capability, and
 * message sending delivers a byte payload to a node. sendMessageToNodeWithCapability chains these
 * two so one callback covers both stages. Configuration retrieval scans the synced data items for
 * the /configuration path and builds a WearConfiguration from it. Each result callback is
 * registered with a timeout of 1000 in the units the shared configuration defines.
 */
package com.belsanex.tmbmobile.wear.classes.communication;

import androidx.annotation.NonNull;
import android.util.Log;

import com.belsanex.tmbmobile.shared.WearCommunicationsConfiguration;
import com.belsanex.tmbmobile.shared.WearConfiguration;
import playservices.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.CapabilityApi;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataItemBuffer;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.Wearable;

import java.util.Iterator;
import java.util.Set;

public class CommunicationsHelper {

    private static final String LOG_TAG = "WearSupportManager";

    /**
     * Receives a node id, or null when the lookup failed or found no node.
     */
    public interface NodeDiscoveryCallback {
        void onNodeFound(String connectedNodeId);
    }

    public interface SendMessageCallback {
        void onMesageSent();

        void onMessageFailed(String errorMessage);
    }

    public interface ConfigurationRetrieveCallback {
        void onConfigurationRetrieved(WearConfiguration result);
    }

    /**
     * Only reachable nodes are considered. The first nearby node wins; if none is nearby the last
     * node iterated is used, and an empty set yields null. Example: A (not nearby) then B (nearby)
     * gives B; A then C, neither nearby, gives C.
     */
    public static void retrieveNodesWithCapability(final GoogleApiClient mGoogleApiClient, String capability, @NonNull final NodeDiscoveryCallback callback) {
        PendingResult<CapabilityApi.GetCapabilityResult> pendingResult = Wearable.CapabilityApi.getCapability(
                mGoogleApiClient, capability, CapabilityApi.FILTER_REACHABLE);

        if (pendingResult != null) {
            pendingResult.setResultCallback(new ResultCallback<CapabilityApi.GetCapabilityResult>() {
                                                @Override
                                                public void onResult(CapabilityApi.GetCapabilityResult getCapabilityResult) {

                                                    // A missing or unsuccessful result ends in
                                                    // onNodeFound(null), so callers need a single null
                                                    // check.
                                                    if (getCapabilityResult != null && getCapabilityResult.getStatus().isSuccess()) {
                                                        Set<Node> connectedNodes = getCapabilityResult.getCapability().getNodes();
                                                        String connectedNodeId = null;
                                                        for (Node node : connectedNodes) {
                                                            connectedNodeId = node.getId();
                                                            if (node.isNearby()) {
                                                                break;
                                                            }
                                                        }

                                                        callback.onNodeFound(connectedNodeId);

                                                    } else {
                                                        callback.onNodeFound(null);
                                                    }
                                                }
                                            },
                    1000L, WearCommunicationsConfiguration.CONNECTION_TIMEOUT_UNITS);
        } else {
            // With no pending result the callback is still answered, synchronously, with null.
            callback.onNodeFound(null);
        }
    }

    /**
     * Reads every data item visible to the client, then keeps the one at /configuration. If
     * several match, the last iterated wins; the callback gets null when none match or the call
     * fails.
     */
    public static void retrieveWearConfiguration(final GoogleApiClient mGoogleApiClient, @NonNull final ConfigurationRetrieveCallback callback)
    {
            PendingResult<DataItemBuffer> results = Wearable.DataApi.getDataItems(mGoogleApiClient);
            results.setResultCallback(new ResultCallback<DataItemBuffer>() {
                @Override
                public void onResult(DataItemBuffer dataItems) {
                    WearConfiguration result = null;
                    if (dataItems != null && dataItems.getStatus().isSuccess()) {
                        Log.w(LOG_TAG, "dataItems: " + dataItems);
                        Log.w(LOG_TAG, "dataItems.count: " + dataItems.getCount());
                        Iterator<DataItem> it = dataItems.iterator();
                        while (it.hasNext()) {
                            DataItem currentItem = it.next();
                            Log.w(LOG_TAG, "item: " + currentItem);
                            DataMapItem dataMapItem = DataMapItem.fromDataItem(currentItem);
                            if (dataMapItem.getUri() != null && dataMapItem.getDataMap() != null && "/configuration".equals(dataMapItem.getUri().getPath())) {
                                Log.w(LOG_TAG, "dataMapItem.mapdata: " + dataMapItem.getDataMap());
                                // Only the nested map under the data key is handed to
                                // WearConfiguration.
                                result = new WearConfiguration(dataMapItem.getDataMap().getDataMap("data"));
                            }
                        }


                    }

                    if (dataItems != null) {
                        // Released whether or not the call succeeded, before the callback runs;
                        // the callback only receives the built configuration.
                        dataItems.release();
                    }


                    callback.onConfigurationRetrieved(result);
                }
            }, 1000L, WearCommunicationsConfiguration.CONNECTION_TIMEOUT_UNITS);
    }

    /**
     * Sends one message to a known node id, with the action string as the message path. Success
     * calls onMesageSent, and failure passes the status message or a fixed text to
     * onMessageFailed.
     */
    public static  void sendMessage(final GoogleApiClient mGoogleApiClient, String destinationNodeId, String messageAction, byte[] dataToSend, @NonNull final SendMessageCallback callback){

        Log.w(LOG_TAG, "Sending " + messageAction + " message to node " + destinationNodeId);
        PendingResult<MessageApi.SendMessageResult> pendingResult =Wearable.MessageApi.sendMessage(
                mGoogleApiClient,
                destinationNodeId,
                messageAction,
                dataToSend);

        if (pendingResult != null) {
            pendingResult.setResultCallback(
                    new ResultCallback<MessageApi.SendMessageResult>() {
                        @Override
                        public void onResult(MessageApi.SendMessageResult sendMessageResult) {

                            if (sendMessageResult != null && sendMessageResult.getStatus().isSuccess()) {
                                callback.onMesageSent();
                            } else {
                                // A missing result gets a fixed description in place of a status
                                // message.
                                callback.onMessageFailed(sendMessageResult != null ? sendMessageResult.getStatus().getStatusMessage() : "No send message result given");
                            }
                        }
                    }, 1000L, WearCommunicationsConfiguration.CONNECTION_TIMEOUT_UNITS);
        }
        else
        {
            callback.onMessageFailed("No result from send message request");
        }
    }

    /**
     * Finds a capable node and sends to it. If discovery yields no node, the send is skipped and
     * the same callback's onMessageFailed names the capability, so callers handle failures from
     * both stages in one place.
     */
    public static void sendMessageToNodeWithCapability(final GoogleApiClient mGoogleApiClient, final String capabilityName, final String messageAction, final byte[] dataToSend, @NonNull final SendMessageCallback callback)
    {
        CommunicationsHelper.retrieveNodesWithCapability(mGoogleApiClient, capabilityName, new CommunicationsHelper.NodeDiscoveryCallback() {
            @Override
            public void onNodeFound(String connectedNodeId) {

                if (connectedNodeId != null) {
                    CommunicationsHelper.sendMessage(mGoogleApiClient, connectedNodeId, messageAction, dataToSend, callback);
                } else {
                    Log.w(LOG_TAG, "No node found with " + capabilityName + " capability");
                    callback.onMessageFailed("No node found with " + capabilityName + " capability");
                }
            }
        });
    }

}
