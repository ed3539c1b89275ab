package maps;

import com.google.android.gms.maps.model.Marker;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * The marker-keyed map that {@code MapHelper} fills and reads, kept in a screen's map keyed by
 * {@link markers.StopId} or {@link markers.MarkerKey}: each put lands in the screen's map and
 * each look-up reads it, so markers drawn later are found by listeners set earlier.
 */
final class MarkerMapView<K, V> extends HashMap<Marker, V> {

    private final Map<K, V> keyed;
    private final Function<Marker, K> toKey;

    MarkerMapView(Map<K, V> keyed, Function<Marker, K> toKey) {
        this.keyed = keyed;
        this.toKey = toKey;
    }

    @Override
    public V put(Marker marker, V value) {
        return marker == null ? null : keyed.put(toKey.apply(marker), value);
    }

    @Override
    public V get(Object marker) {
        return marker instanceof Marker ? keyed.get(toKey.apply((Marker) marker)) : null;
    }

    @Override
    public boolean containsKey(Object marker) {
        return marker instanceof Marker && keyed.containsKey(toKey.apply((Marker) marker));
    }
}
