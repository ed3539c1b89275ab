/*
 * Handles geofence events for step-by-step routing. Each non-null intent carries an itinerary as
 * JSON, which is parsed into a field that stays on the service between intents. For an enter or
 * exit transition, each triggering geofence whose id is step_index_ followed by a number posts a
 * routing notification for that leg. Null events, error events and other transition types are only
 * logged.
 */
package com.belsanex.tmbmobile.geofence;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.Log;

import com.belsanex.tmbmobile.managers.NotificationHelper;
import com.belsanex.tmbmobile.model.plan.PlanResponsePlanItinarary;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.google.gson.Gson;

import java.util.List;

public class GeofenceStepIntentService extends IntentService {

    private static final String TAG = "GEOFENCE", CHANNEL_ID = "channel_01";
    private PlanResponsePlanItinarary itinarary;

    public GeofenceStepIntentService() {
        super("GeofenceStepIntentService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);

        if (intent != null) {
            // A missing extra gives null here, and Gson returns null for null input, so the
            // itinerary becomes null and the loop below sends nothing.
            String value = intent.getStringExtra("want_to_go_itinarary");
            itinarary = new Gson().fromJson(value, PlanResponsePlanItinarary.class);
        }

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
                    if (itinarary != null) {
                        if (geofence.getRequestId().startsWith("step_index_")) {
                            try {
                                // Every occurrence of the prefix is removed before parsing. For
                                // example, step_index_3 becomes 3 and selects the fourth leg; a
                                // non-numeric suffix throws NumberFormatException, which is
                                // ignored so that the loop moves on.
                                int stepIndex = Integer.parseInt(geofence.getRequestId().replace("step_index_", ""));
                                // Passes the leg, its zero-based index and the total number of
                                // legs.
                                NotificationHelper.sendRoutingNotification(itinarary.getLegs().get(stepIndex), stepIndex, itinarary.getLegs().size());
                            } catch (NumberFormatException nfe) {
                                // Invalid geofence
                            }
                        }
                    }
                }
            } else {
                Log.e(TAG, "Transition invalid type");
            }
        }
    }

}
