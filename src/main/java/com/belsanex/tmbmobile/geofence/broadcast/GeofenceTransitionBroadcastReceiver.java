/*
 * Handles geofence broadcasts for stops: on an enter or exit transition, each triggering
 * geofence's request id is taken as a stop id and passed to NotificationHelper to post a stop
 * notification. Other transition types, event errors and a missing event are only logged.
 */
package com.belsanex.tmbmobile.geofence.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belsanex.tmbmobile.managers.NotificationHelper;

import java.util.List;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

import com.belsanex.tmbmobile.utils.Logger;

public class GeofenceTransitionBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);

        if (geofencingEvent != null && !geofencingEvent.hasError()) {
            // Get the transition type.
            int geofenceTransition = geofencingEvent.getGeofenceTransition();

            // Test that the reported transition was of interest.
            if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER ||
                    geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT) {

                // Get the geofences that were triggered. A single event can trigger
                // multiple geofences.
                List<Geofence> geofenceList = geofencingEvent.getTriggeringGeofences();

                for (Geofence geofence : geofenceList) {
                    // The request id is used as-is as the stop id, with no prefix check, so each
                    // triggering geofence yields one notification.
                    String idStop = geofence.getRequestId();
                    NotificationHelper.sendStopNotification(idStop);
                }

            } else {
                Logger.error("Transition invalid type");
            }
        } else {
            if (geofencingEvent != null) {
                Logger.error("Error code: %s", geofencingEvent.getErrorCode());
            } else {
                Logger.debug("geofencingEvent == null");
            }

        }
    }

}
