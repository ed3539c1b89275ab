package markers;

import com.google.android.gms.maps.model.Marker;

/**
 * A marker drawn on the map, as the screens key their stops and search results by it: two are
 * equal when they stand for the same marker. Opens and closes the marker's info window.
 */
public final class StopId {

    private final Marker marker;

    public StopId(Marker marker) {
        this.marker = marker;
    }

    public Marker getMarker() {
        return marker;
    }

    public boolean isVisible() {
        return marker.isInfoWindowShown();
    }

    public void show() {
        marker.showInfoWindow();
    }

    public void hide() {
        marker.hideInfoWindow();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StopId && marker.equals(((StopId) o).marker);
    }

    @Override
    public int hashCode() {
        return marker.hashCode();
    }
}
