package markers;

import com.google.android.gms.maps.model.Marker;

/**
 * A marker drawn on the map, as the station screen keys its station and entrances by it: two are
 * equal when they stand for the same marker.
 */
public final class MarkerKey {

    private final Marker marker;

    public MarkerKey(Marker marker) {
        this.marker = marker;
    }

    public Marker getMarker() {
        return marker;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MarkerKey && marker.equals(((MarkerKey) o).marker);
    }

    @Override
    public int hashCode() {
        return marker.hashCode();
    }
}
