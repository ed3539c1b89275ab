package maps;

import com.belsanex.tmbmobile.model.MetroEntrance;
import com.belsanex.tmbmobile.model.MetroStation;
import com.belsanex.tmbmobile.model.PlaceSubscription;
import com.belsanex.tmbmobile.ui.activities.BaseActivity;
import com.belsanex.tmbmobile.ui.map.MapHelper;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.HashMap;

import markers.MarkerKey;

/**
 * A place's and a metro station's map under the names the screens call, drawn through
 * {@link MapHelper}. The station and entrance maps are keyed by {@link MarkerKey}, filled and read
 * as {@code MapHelper} fills and reads its own.
 */
public final class MapUtils {

    private MapUtils() {
    }

    public static void configureMap(GoogleMap googleMap) {
        MapHelper.configureMap(googleMap);
    }

    /** Clears the map and shows only the place, with the given marker. */
    public static void showPlaceMarker(GoogleMap googleMap, PlaceSubscription place, int drawableMarker) {
        MapHelper.drawPlaceSuscriptionInMap(googleMap, place, drawableMarker);
    }

    public static LatLngBounds cameraFor(LatLng location) {
        return MapHelper.getBounds(location);
    }

    /** Clears the map and draws the station and its entrances, each marker kept in its map. */
    public static void addMarkers(GoogleMap googleMap, MetroStation station, HashMap<MarkerKey, MetroStation> stationsByKey,
            HashMap<MarkerKey, MetroEntrance> entrancesByKey) {
        MapHelper.drawMetroStationWithEntrancesInMap(googleMap, station, MapMarkers.view(stationsByKey, MarkerKey::new),
                MapMarkers.view(entrancesByKey, MarkerKey::new));
    }

    /** Moves to the entrance and opens its marker's window. */
    public static void highlightEntrance(GoogleMap googleMap, MarkerKey key, MetroEntrance entrance) {
        MapHelper.showInfoWindowMetroEntrance(googleMap, key.getMarker(), entrance);
    }

    /**
     * The station's and entrances' info windows. A marker tap opens its window while the sheet is
     * collapsed, else collapses the sheet; a tap on another station's window opens that station, on
     * this station's window expands the sheet.
     */
    public static void setup(GoogleMap googleMap, HashMap<MarkerKey, MetroStation> stationsByKey, MetroStation station,
            BottomSheetBehavior<?> sheet, HashMap<MarkerKey, MetroEntrance> entrancesByKey, BaseActivity activity) {
        if (googleMap == null) {
            return;
        }
        HashMap<com.google.android.gms.maps.model.Marker, MetroStation> stations = MapMarkers.view(stationsByKey, MarkerKey::new);
        MapHelper.configureMetroStationAndEntrancesInfoWindow(googleMap, stations, station, null,
                MapMarkers.view(entrancesByKey, MarkerKey::new), activity, null);
        // MapHelper's listeners drive the support library's sheet; the screen's is the material one.
        googleMap.setOnMarkerClickListener(marker -> {
            if (sheet != null) {
                if (sheet.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    marker.showInfoWindow();
                } else {
                    sheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
            return true;
        });
        googleMap.setOnInfoWindowClickListener(marker -> {
            MetroStation tapped = stations != null ? stations.get(marker) : null;
            if (tapped != null) {
                if (station == null || tapped.getCode() != station.getCode()) {
                    activity.showMetroStation(tapped);
                } else {
                    marker.hideInfoWindow();
                    if (sheet != null) {
                        sheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }
            }
        });
    }
}
