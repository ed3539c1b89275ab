/*
 * Receives Wear data-layer callbacks and turns incoming messages into events on the injected Otto
 * bus. onCreate injects the bus through JoTMBe.inject. Each callback clears the Binder calling
 * identity and restores it in a finally block. Data changes and connected-node lists are only
 * logged. onMessageReceived dispatches on the message path to post a configuration, near-stops or
 * arrival-times request event.
 */
package com.belsanex.tmbmobile.wearsupport;

import android.os.Binder;
import android.util.Log;

import com.belsanex.tmbmobile.JoTMBe;
import com.belsanex.tmbmobile.model.events.PublishArrivalTimesEvent;
import com.belsanex.tmbmobile.model.events.PublishNearStopsEvent;
import com.belsanex.tmbmobile.model.events.PublishWearConfigurationEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.WearableListenerService;
import com.squareup.otto.Bus;

import java.util.List;

import javax.inject.Inject;

public class WearableDataLayerListenerService extends WearableListenerService {

    private static final String LOG_TAG = "WearSupportManager";

    @Inject
    Bus mEventBus;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.w(LOG_TAG, "WearableDataLayerListenerService:onCreate");
        // mEventBus stays null until this injection, so it must run before any message is handled.
        JoTMBe.inject(this);
    }

    @Override
    public void onDataChanged(DataEventBuffer dataEvents) {
        // The token returned here must be handed back to restoreCallingIdentity, which the finally
        // block does even if logging throws.
        final long token = Binder.clearCallingIdentity();
        try {
            Log.w(LOG_TAG, "WearableDataLayerListenerService:onDataChanged: " + dataEvents);
        } finally {
            Binder.restoreCallingIdentity(token);
        }
    }

    @Override
    public void onConnectedNodes(List<Node> connectedNodes) {
        final long token = Binder.clearCallingIdentity();
        try {
            Log.w(LOG_TAG, "WearableDataLayerListenerService:onConnectedNodes: " + connectedNodes);
        } finally {
            Binder.restoreCallingIdentity(token);
        }
    }

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        final long token = Binder.clearCallingIdentity();
        try {
            // The shared manager is initialized on each message before any event is posted.
            WearSupportManager.getSharedInstance().initialize();

            Log.w(LOG_TAG, "WearableDataLayerListenerService:onMessageReceived: " + messageEvent);
            Log.w(LOG_TAG, "WearableDataLayerListenerService:onMessageReceived:path: " + messageEvent.getPath());
            // This path must match exactly, while the other two are prefix matches that carry
            // parameters.
            if ("/configuration_request".equals(messageEvent.getPath())) {
                Log.w(LOG_TAG, "Requesting a configuration update");
                mEventBus.post(new PublishWearConfigurationEvent());
            } else if (messageEvent.getPath().startsWith("/near_stops_request")) {
                Log.w(LOG_TAG, "Requesting a near stops update");
                // Both coordinates stay 0 when the path has fewer than four segments.
                double lat = 0;
                double lon = 0;
                // Path format: /near_stops_request/<lat>/<lon>, decimal comma accepted
                String[] parts = messageEvent.getPath().split("/");
                // Example: "/near_stops_request/41,38/2,17" splits into "", "near_stops_request",
                // "41,38", "2,17", so lat becomes 41.38 and lon 2.17. A non-numeric segment throws
                // NumberFormatException out of the method after identity is restored.
                if (parts.length > 3) {
                     lat = Double.parseDouble(parts[2].replace(",", "."));
                     lon = Double.parseDouble(parts[3].replace(",", "."));
                }
                mEventBus.post(new PublishNearStopsEvent(lat, lon));
            } else if (messageEvent.getPath().startsWith("/arrival_time_request")) {
                Log.w(LOG_TAG, "Requesting stop arrival time update");
                String stopCode = null;
                String[] parts = messageEvent.getPath().split("/");
                // "/arrival_time_request/1234" gives stopCode "1234". A bare or slash-terminated
                // path splits to two parts, because split drops trailing empty strings, so the
                // code stays null.
                if (parts.length > 2) {
                    stopCode = parts[2];
                }
                if (stopCode != null) {
                    mEventBus.post(new PublishArrivalTimesEvent(stopCode));
                } else {
                    Log.w(LOG_TAG, "Invalid stop code requestd");
                }
            }
        } finally {
            // Runs for every path, including unmatched ones and parse failures.
            Binder.restoreCallingIdentity(token);
        }
    }
}
