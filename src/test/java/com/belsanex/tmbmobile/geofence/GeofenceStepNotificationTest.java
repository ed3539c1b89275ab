/*
 * Builds the broadcast that a step geofence's entry produces and delivers it to the route step
 * receiver. The broadcast carries a JSON itinerary, the enter transition, the triggering geofence
 * as parcel bytes and a location. After the main looper runs the receiver, the test inflates the
 * single posted notification's expanded view and reads its line, stop count and destination.
 */
package com.belsanex.tmbmobile.geofence;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.geofence.broadcast.GeofenceStepBroadcastReceiver;
import com.google.android.gms.location.Geofence;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A started route's step geofence entered: Play services' location service sends the route's step
 * PendingIntent (its receiver and itinerary, as WantToGoRouteStartedActivity builds it) with the
 * transition, the geofences it triggered and the location, which GeofencingEvent reads back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GeofenceStepNotificationTest {

    /**
     * A walking leg, then bus V15 from stop index 3 to stop index 7, which is 7 − 3 = 4 stops for
     * the plural below.
     */
    private static final String ITINERARY = "{\"legs\":["
            + "{\"mode\":\"WALK\",\"duration\":240,\"to\":{\"name\":\"Pl. Universitat\"}},"
            + "{\"mode\":\"BUS\",\"agencyName\":\"TMB\",\"routeShortName\":\"V15\",\"routeColor\":\"E2001A\","
            + "\"from\":{\"name\":\"Pl. Universitat\",\"stopIndex\":3},\"to\":{\"name\":\"Pg. de Gracia\",\"stopIndex\":7}}]}";

    @Test
    public void enteringAStepGeofenceShowsThatStepsRouteNotification() {
        Application app = RuntimeEnvironment.getApplication();
        // An enter-only circle with a 30 m radius around the same point as the location below,
        // expiring after 1800000 ms (30 minutes).
        Geofence step = new Geofence.Builder().setRequestId("step_index_1")
                .setCircularRegion(41.3866, 2.1640, 30f).setExpirationDuration(1800000L)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER).build();
        // The geofence list extra holds each geofence as marshalled parcel bytes, so the geofence
        // is written into a fresh parcel and its bytes taken out.
        Parcel parcel = Parcel.obtain();
        ((Parcelable) step).writeToParcel(parcel, 0);
        ArrayList<byte[]> triggered = new ArrayList<>(Arrays.asList(parcel.marshall()));
        // The bytes are already held in the list, so the parcel can go back to the pool.
        parcel.recycle();
        Location location = new Location("fused");
        location.setLatitude(41.3866);
        location.setLongitude(2.1640);

        // An explicit intent to the receiver, with extras under the keys that GeofencingEvent
        // reads.
        app.sendBroadcast(new Intent(app, GeofenceStepBroadcastReceiver.class)
                .putExtra("want_to_go_itinarary", ITINERARY)
                .putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_ENTER)
                .putExtra("com.google.android.location.intent.extra.geofence_list", triggered)
                .putExtra("com.google.android.location.intent.extra.triggering_location", location));
        // Runs the delivery and the receiver's work on the main looper.
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        // The expanded RemoteViews are inflated into a throwaway FrameLayout, so their TextViews
        // can be read.
        View view = shown.bigContentView.apply(app, new FrameLayout(app));
        // Quantity 4 matches the bus leg's stop indexes 3 to 7.
        String stops = app.getString(R.string.want_to_go_notification_step_transport_stops,
                app.getResources().getQuantityString(R.plurals.plural_stops, 4, 4));
        // Compares channel, line number, stops text and destination in one list, so a failure
        // shows all four at once.
        assertEquals(Arrays.asList("com.belsanex.tmbmobile.routing", "V15", stops, "Pg. de Gracia"),
                Arrays.asList(shown.getChannelId(), text(view, R.id.tv_line_number), text(view, R.id.tv_info), text(view, R.id.tv_to)));
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
