/*
 * Maps a beacon message's status to a display color resource and a localized string, and builds
 * driver notification requests for a scanned beacon. Both request builders take the bus id from
 * the scanned beacon and attach a location from buildDefaultLocation. That location holds the
 * current time as a UTC ISO-8601 string and a zero point, so the request carries no real position.
 */
package app.transport.beacon;

import android.content.Context;

import com.melnenex.domain.usecase.models.transportInfo.beacons.BeaconMessageBO;
import com.melnenex.domain.usecase.models.transportInfo.beacons.DriverNotificationRequestBO;
import com.melnenex.domain.usecase.models.transportInfo.beacons.GeometryBO;
import com.melnenex.domain.usecase.models.transportInfo.beacons.LocationDriverRequestBO;

import kotlin.collections.CollectionsKt;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.NoWhenBranchMatchedException;

import app.resources.ColorRes;
import resources.StringRes;

import collection.ScannedBeacon;

public abstract class BeaconUtils {

    // Color resource for the status: statuses without a detected vehicle share one color.
    public static final int getStatusCode(BeaconMessageBO beaconMessageBO) {
        // Only the three statuses listed pick the inactive color; every other status value falls
        // to the active color.
        return switch (beaconMessageBO.getStatus()) {
            case NOT_DETECTED, NO_LONGER_DETECTED, NO_INFORMATION -> ColorRes.beaconInactive;
            default -> ColorRes.beaconActive;
        };
    }

    // Current UTC time with a placeholder point at (0, 0).
    private static final LocationDriverRequestBO buildDefaultLocation() {
        long currentTime = System.currentTimeMillis();
        Timestamp timestamp = new Timestamp(currentTime);
        Locale locale = Locale.getDefault();
        // The 'Z' in the pattern is a literal character, so the zone must be set to UTC on the
        // next line for the text to be true; with the device zone, local time would be printed
        // with a Z suffix. Example: epoch millisecond 0 yields 1970-01-01T00:00:00.000Z.
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        // A two-element coordinate list with both values zero, wrapped as a Point geometry.
        List<Double> c = CollectionsKt.listOf(0.0,0.0);
        GeometryBO geometryBO = new GeometryBO(c, "Point");

        String isoString = sdf.format(timestamp);
        return new LocationDriverRequestBO(geometryBO, isoString);
    }

    public static final String getStatusText(BeaconMessageBO beaconMessageBO, Context context) {

        return switch (beaconMessageBO.getStatus()) {
            case NOT_DETECTED -> context.getString(StringRes.beaconNotDetected);
            case NO_LONGER_DETECTED -> context.getString(StringRes.beaconNoLongerDetected);
            case AWAY -> context.getString(StringRes.beaconAway);
            case AWAY_AND_STOPPED -> context.getString(StringRes.beaconAwayAndStopped);
            case AWAY_WITH_DOORS_OPEN -> context.getString(StringRes.beaconAwayWithDoorsOpen);
            case AWAY_HAS_CLOSING_DOORS -> context.getString(StringRes.beaconAwayHasClosingDoors);
            case NEARBY -> context.getString(StringRes.beaconNearby);
            case NEARBY_AND_STOPPED -> context.getString(StringRes.beaconNearbyAndStopped);
            case NEARBY_WITH_DOORS_OPEN -> context.getString(StringRes.beaconNearbyWithDoorsOpen);
            case NEARBY_HAS_CLOSING_DOORS -> context.getString(StringRes.beaconNearbyHasClosingDoors);
            // NO_INFORMATION reuses the not-detected text, matching the inactive color it shares
            // in getStatusCode.
            case NO_INFORMATION -> context.getString(StringRes.beaconNotDetected);
            // Any status not listed above throws instead of returning a string, so a new status
            // value needs its own case here.
            default -> throw new NoWhenBranchMatchedException();
        };
    }

    public static final DriverNotificationRequestBO createBeaconRequest(ScannedBeacon scannedBeacon, int inc) {
        String id = scannedBeacon.getBusId();
        LocationDriverRequestBO coordinates = buildDefaultLocation();
        // The same inc value fills two int parameters of the request; createRampRequest differs
        // only in its "request_ramp" type string.
        return new DriverNotificationRequestBO("request_beacon", id, inc, inc, coordinates);
    }

    public static final DriverNotificationRequestBO createRampRequest(ScannedBeacon scannedBeacon, int inc) {
        String id = scannedBeacon.getBusId();
        LocationDriverRequestBO coordinates = buildDefaultLocation();
        return new DriverNotificationRequestBO("request_ramp", id, inc, inc, coordinates);
    }

}
