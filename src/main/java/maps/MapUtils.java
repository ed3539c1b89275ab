package maps;

import com.belsanex.tmbmobile.model.Location;
import com.belsanex.tmbmobile.model.PlaceSubscription;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * The "want to go" form's small map (WantToGoFragment): the chosen place alone on it, with the
 * marker of the side it stands for, and the camera on it.
 */
public final class MapUtils {

    /** The zoom the place is shown at (the one the other maps centre a place with). */
    private static final float PLACE_ZOOM = 16.0f;

    private MapUtils() {
    }

    public static void showPlaceMarker(GoogleMap map, PlaceSubscription place, int markerRes) {
        if (map == null || place == null || place.getLocation() == null) {
            return;
        }
        Location location = place.getLocation();
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        map.clear();
        map.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(markerRes)));
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, PLACE_ZOOM));
    }
}
