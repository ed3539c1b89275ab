/*
 * Handles geofence events for stops. On each enter or exit transition, it posts one stop
 * notification per triggering geofence and passes the geofence's request id straight through. Null
 * events, error events and other transition types are only logged.
 */
package com.belsanex.tmbmobile.geofence;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.Log;

import com.belsanex.tmbmobile.managers.NotificationHelper;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

import java.util.List;

public class GeofenceTransitionsIntentService extends IntentService {

    private static final String TAG = "GEOFENCE", CHANNEL_ID = "channel_01";

    public GeofenceTransitionsIntentService() {
        super("GeofenceTransitionsIntentService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);

        // A null event and an event with an error both end handling here, so no notification is
        // sent for either.
        if (geofencingEvent == null || geofencingEvent.hasError()) {

            if (geofencingEvent == null) {
                Log.d(TAG, "geofencingEvent == null");
            } else {
                Log.e(TAG, "Error code: " + geofencingEvent.getErrorCode());
            }
        } else {

            int transition = geofencingEvent.getGeofenceTransition();

            if (transition == Geofence.GEOFENCE_TRANSITION_ENTER
                    || transition == Geofence.GEOFENCE_TRANSITION_EXIT) {

                List<Geofence> triggerList = geofencingEvent.getTriggeringGeofences();

                for (Geofence geofence : triggerList) {
                    // The request id is used as given, so the code that registers the geofence
                    // decides which value identifies the stop.
                    NotificationHelper.sendStopNotification(geofence.getRequestId());
                }
            } else {
                Log.e(TAG, "Transition invalid type");
            }
        }

    }

}
