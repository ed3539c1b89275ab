/*
 * Receives geofence transition broadcasts for a planned route and posts a routing notification for
 * each triggered step geofence. The itinerary arrives as JSON in the intent's want_to_go_itinarary
 * extra and is parsed with Gson into the itinerary field before the event is checked. A geofence
 * whose request id starts with step_index_ carries the leg position after that prefix, which
 * selects the leg passed to NotificationHelper along with its position and the total leg count.
 */
package com.belsanex.tmbmobile.geofence.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belsanex.tmbmobile.managers.NotificationHelper;
import com.belsanex.tmbmobile.model.plan.PlanResponsePlanItinarary;
import com.google.gson.Gson;

import java.util.List;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

import com.belsanex.tmbmobile.utils.Logger;

public class GeofenceStepBroadcastReceiver extends BroadcastReceiver {

    /**
     * Overwritten on every broadcast with a non-null intent; it is null when the extra is missing,
     * and then every step notification is skipped.
     */
    private PlanResponsePlanItinarary itinerary;

    @Override
    public void onReceive(Context context, Intent intent) {

        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
        if (intent != null) {
            String stringItinarary = intent.getStringExtra("want_to_go_itinarary");
            Gson gson = new Gson();
            itinerary = gson.fromJson(stringItinarary, PlanResponsePlanItinarary.class);
        }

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
                    if (itinerary != null && geofence.getRequestId().startsWith("step_index_")) {
                        try {
                            // For id step_index_2 the prefix is removed, leaving 2, so the third
                            // leg is sent with position 2 and the leg count; an id like
                            // step_index_x fails parsing and is skipped.
                            int position = Integer.parseInt(geofence.getRequestId().replace("step_index_", ""));
                            NotificationHelper.sendRoutingNotification(itinerary.getLegs().get(position), position, itinerary.getLegs().size());
                        } catch (NumberFormatException e) {
                            //do nothing
                        }
                    }
                }
            } else {
                Logger.error("Transition invalid type");
            }
        } else {
            // Errors and a null event are only logged; no notification is sent.
            if (geofencingEvent != null) {
                Logger.error("Error code: %s", geofencingEvent.getErrorCode());
            } else {
                Logger.debug("geofencingEvent == null");
            }

        }
    }

}
