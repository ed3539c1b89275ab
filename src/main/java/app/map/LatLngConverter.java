/*
 * Converts between the domain location model, map coordinates and platform Location objects, and
 * measures straight-line distance between two map points by routing both through Location. Each
 * method rejects a null argument through the Kotlin null check before converting.
 */
package app.map;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO;

import kotlin.jvm.internal.Intrinsics;

public abstract class LatLngConverter {
    public static final LatLng toLatLng(LocationBO locationBO) {
        Intrinsics.checkNotNullParameter(locationBO, "<this>");
        return new LatLng(locationBO.getLatitude(), locationBO.getLongitude());
    }

    public static final float distanceMeters(LatLng latLng, LatLng destino) {
        Intrinsics.checkNotNullParameter(latLng, "<this>");
        Intrinsics.checkNotNullParameter(destino, "destino");
        // The provider names given to the two Location objects play no part in distanceTo, which
        // returns meters as a float.
        Location origin = new Location("A");
        origin.setLatitude(latLng.latitude);
        origin.setLongitude(latLng.longitude);
        Location destination = new Location("");
        destination.setLatitude(destino.latitude);
        destination.setLongitude(destino.longitude);
        return origin.distanceTo(destination);
    }

    public static final Location toLocation(LatLng latLng) {
        Intrinsics.checkNotNullParameter(latLng, "<this>");
        Location location = new Location("provider");
        location.setLatitude(latLng.latitude);
        location.setLongitude(latLng.longitude);
        return location;
    }
}
