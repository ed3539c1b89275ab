package maps;

import android.content.Context;

import com.belsanex.tmbmobile.model.Bus;
import com.belsanex.tmbmobile.model.BusRoute;
import com.belsanex.tmbmobile.model.BusStop;
import com.belsanex.tmbmobile.model.Metro;
import com.belsanex.tmbmobile.model.MetroStation;
import com.belsanex.tmbmobile.model.PlaceSubscription;
import com.belsanex.tmbmobile.model.RouteSubscription;
import com.belsanex.tmbmobile.model.Location;
import com.belsanex.tmbmobile.model.Zone;
import com.belsanex.tmbmobile.model.ZoneStop;
import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.TransitSearchResult;
import com.belsanex.tmbmobile.model.plan.PlanResponsePlanItinararyLeg;
import com.belsanex.tmbmobile.ui.activities.BaseActivity;
import com.belsanex.tmbmobile.ui.custom.BottomSheetBehaviorAnchorState;
import com.belsanex.tmbmobile.ui.listeners.BottomSheetBehaviorListener;
import com.belsanex.tmbmobile.ui.map.MapHelper;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import java.util.HashMap;
import java.util.List;

import callbacks.BottomSheetCallbacks;
import callbacks.BusMapCallbacks;
import listeners.BottomSheetListener;
import markers.StopId;
import util.ValueProvider;

/**
 * The map screens' markers, routes and info windows under the names the screens call: each
 * draws or listens through {@link MapHelper}. Screens that key their markers by {@link StopId}
 * hand their map here, and it is filled and read as {@code MapHelper} fills and reads its own.
 */
public final class MapMarkers {

    private MapMarkers() {
    }

    /** Told when a marker's info window opens or closes. */
    public interface MarkerCallback {
        void onMarkerDeselected();

        void onMarkerSelected(StopId id);
    }

    /** Told of every marker tap, before the map handles it. */
    public interface MarkerClickListener {
        boolean onMarkerClick(StopId id);
    }

    static <K, V> HashMap<Marker, V> view(HashMap<K, V> keyed, java.util.function.Function<Marker, K> toKey) {
        return keyed == null ? null : new MarkerMapView<>(keyed, toKey);
    }

    /** Barcelona in view, without the map's own toolbar, location button and compass. */
    public static void setupMap(GoogleMap googleMap) {
        MapHelper.configureMap(googleMap);
        MapHelper.initMap(googleMap);
    }

    public static void initGoogleMap(GoogleMap googleMap) {
        setupMap(googleMap);
    }

    /** As {@link #setupMap(GoogleMap)}, then moves to the location; the callback hears the move end. */
    public static void setupMap(LatLng location, GoogleMap googleMap, GoogleMap.CancelableCallback callback) {
        setupMap(googleMap);
        MapHelper.centerMapInLocation(location, googleMap, callback);
    }

    /** Barcelona in view (the map's toolbar, location button and compass are {@link #configureMapUi}'s). */
    public static void configureMap(GoogleMap googleMap) {
        MapHelper.initMap(googleMap);
    }

    public static void configureMapUi(GoogleMap googleMap) {
        MapHelper.configureMap(googleMap);
    }

    public static void centerOnLocation(android.location.Location location, GoogleMap googleMap) {
        MapHelper.centerMapInLocation(location, googleMap);
    }

    /** The bounds with the user's location in view, or the location alone without bounds. */
    public static void centerOnUserLocation(android.location.Location location, LatLngBounds bounds, GoogleMap googleMap) {
        MapHelper.centerMapInLocationAndBounds(location, bounds, googleMap);
    }

    public static LatLngBounds createBounds(LatLng... points) {
        return MapHelper.getBounds(points);
    }

    /** Clears the map and shows only the place, with the given marker. */
    public static void drawPlace(GoogleMap googleMap, PlaceSubscription place, int drawableMarker) {
        MapHelper.drawPlaceSuscriptionInMap(googleMap, place, drawableMarker);
    }

    public static void addPlaceMarker(GoogleMap googleMap, PlaceSubscription place, int drawableMarker) {
        drawPlace(googleMap, place, drawableMarker);
    }

    /** The map's toolbar, location button and compass off. */
    public static void initMapSettings(GoogleMap googleMap) {
        MapHelper.configureMap(googleMap);
    }

    public static void initMapCamera(GoogleMap googleMap) {
        MapHelper.initMap(googleMap);
    }

    /** A marker with the given icon and the stop's name for each zone stop, kept in stopByMarker. */
    public static void drawStopMarkers(List<ZoneStop> stops, HashMap<Marker, ZoneStop> stopByMarker, int drawableMarker,
            GoogleMap googleMap) {
        if (googleMap == null || stops == null) {
            return;
        }
        BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(drawableMarker);
        for (ZoneStop stop : stops) {
            Marker marker = googleMap.addMarker(new MarkerOptions()
                    .position(stop.getCoordinates().getLatLng())
                    .anchor(0.5f, 0.5f)
                    .title(stop.getStopName())
                    .icon(icon));
            if (marker != null && stopByMarker != null) {
                stopByMarker.put(marker, stop);
            }
        }
    }

    /** Each zone's outline, in the zones' line colour. */
    public static void drawZones(List<Zone> zones, GoogleMap googleMap) {
        if (googleMap == null || zones == null) {
            return;
        }
        int color = TMBApp.getApplication().getResources().getColor(R.color.zone_line);
        for (Zone zone : zones) {
            List<Location> coordinates = zone.getCoordinates();
            if (coordinates == null || coordinates.isEmpty()) {
                continue;
            }
            PolygonOptions polygon = new PolygonOptions().strokeColor(color).strokeWidth(4f);
            for (Location point : coordinates) {
                polygon.add(point.getLatLng());
            }
            googleMap.addPolygon(polygon);
        }
    }

    /** A tap on a zone stop's marker opens its window with the stop's name; other markers do nothing. */
    public static void setMarkerClickListener(GoogleMap googleMap, HashMap<Marker, ZoneStop> stopByMarker, BaseActivity activity) {
        if (googleMap == null) {
            return;
        }
        googleMap.setOnMarkerClickListener(marker -> {
            if (stopByMarker != null && stopByMarker.get(marker) != null) {
                marker.showInfoWindow();
            }
            return true;
        });
    }

    public static int getSearchRadius(GoogleMap googleMap) {
        return MapHelper.getDistanceVisibleMap(googleMap);
    }

    public static LatLngBounds getBoundsAround(LatLng location) {
        return MapHelper.getBounds(location);
    }

    public static LatLngBounds buildBounds(LatLng... points) {
        return MapHelper.getBounds(points);
    }

    public static String getWalkingTime(LatLng origin, LatLng destination, Context context) {
        return MapHelper.getWalkingTime(origin, destination, context);
    }

    public static void drawRoute(GoogleMap googleMap, RouteSubscription routeSubscription) {
        MapHelper.drawRouteInMap(googleMap, routeSubscription);
    }

    public static LatLngBounds drawItinerary(GoogleMap googleMap, Context context, List<PlanResponsePlanItinararyLeg> legs) {
        return MapHelper.drawPlanItinararyLegInMap(googleMap, context, legs);
    }

    /** The near stops and then the highlighted one, each marker kept in stopsByMarker. */
    public static void drawStopMarkers(GoogleMap googleMap, List<BusStop> stops, BusStop highlightedStop,
            HashMap<StopId, BusStop> stopsByMarker) {
        MapHelper.drawBusStopsInMap(googleMap, stops, highlightedStop, view(stopsByMarker, StopId::new));
    }

    /** The stops' info windows and taps; a tap on the highlighted stop's window opens the sheet. */
    public static void setupCallbacks(GoogleMap googleMap, HashMap<StopId, BusStop> stopsByMarker, BusStop highlightedStop,
            BottomSheetListener sheet, BaseActivity activity) {
        MapHelper.configureBusStopsInfoWindow(googleMap, view(stopsByMarker, StopId::new), highlightedStop,
                sheet == null ? null : new BottomSheetBehaviorListener() {
                    @Override
                    public void setStateExpanded() {
                        sheet.expand();
                    }

                    @Override
                    public void setStateCollapsed() {
                        sheet.collapse();
                    }

                    @Override
                    public boolean isStateCollapsed() {
                        return sheet.isCollapsed();
                    }
                }, activity, null);
    }

    /** The line's route and stops; returns the bounds of the route drawn. */
    public static LatLngBounds computeBounds(GoogleMap googleMap, Bus bus, BusRoute route, HashMap<Marker, BusStop> stopMarkers) {
        return MapHelper.drawBusRouteInMap(googleMap, bus, route, stopMarkers);
    }

    /**
     * The stops' info windows; a tap on a stop's window hands the stop to the screen, a tap on the
     * highlighted stop's window anchors the sheet.
     */
    public static <T extends BaseActivity & BusMapCallbacks> void bindStops(GoogleMap googleMap,
            HashMap<Marker, BusStop> stopMarkers, BusStop highlightedStop, BottomSheetCallbacks sheet, T screen) {
        if (googleMap == null) {
            return;
        }
        MapHelper.configureBusStopsInfoWindow(googleMap, stopMarkers, highlightedStop,
                sheet == null ? null : new BottomSheetBehaviorListener() {
                    @Override
                    public void setStateExpanded() {
                        sheet.anchorSheet();
                    }

                    @Override
                    public void setStateCollapsed() {
                        sheet.collapseSheet();
                    }

                    @Override
                    public boolean isStateCollapsed() {
                        return sheet.isSheetCollapsed();
                    }
                }, screen, null);
        googleMap.setOnInfoWindowClickListener(marker -> {
            BusStop stop = stopMarkers != null ? stopMarkers.get(marker) : null;
            if (stop == null) {
                return;
            }
            if (highlightedStop == null || stop.getCode() != highlightedStop.getCode()) {
                screen.onBusStopSelected(stop);
            } else {
                marker.hideInfoWindow();
                if (sheet != null) {
                    sheet.anchorSheet();
                }
            }
        });
    }

    public static LatLngBounds drawMetroLine(GoogleMap googleMap, Metro metro, HashMap<Marker, MetroStation> stationMarkers) {
        return MapHelper.drawMetroLineInMap(googleMap, metro, stationMarkers);
    }

    public static void drawStationMarkers(GoogleMap googleMap, HashMap<Marker, MetroStation> stationMarkers,
            MetroStation highlightedStation, BottomSheetBehaviorAnchorState sheet, BaseActivity activity) {
        MapHelper.configureMetroStationInfoWindow(googleMap, stationMarkers, highlightedStation, sheet, activity, null);
    }

    /**
     * The search results around the location, each marker kept in results; the selected result's
     * window opens. The callback hears windows open and close, clickListener every marker tap, and
     * taps are handled only while clicksEnabled gives true.
     */
    public static void showMarkers(GoogleMap googleMap, LatLng location, List<TransitSearchResult> resultList,
            HashMap<StopId, TransitSearchResult> results, BaseActivity activity, MarkerCallback callback,
            ValueProvider<Boolean> clicksEnabled, TransitSearchResult selectedResult, MarkerClickListener clickListener) {
        MapHelper.drawNearTransitElements(googleMap, location, resultList, view(results, StopId::new), activity,
                callback == null ? null : new MapHelper.OnInfoWindowChangeListener() {
                    @Override
                    public void onInfoWindowOpened(Marker marker) {
                        callback.onMarkerSelected(new StopId(marker));
                    }

                    @Override
                    public void onInfoWindowClosed(Marker marker) {
                        callback.onMarkerDeselected();
                    }
                },
                clicksEnabled == null ? null : clicksEnabled::getValue, selectedResult,
                clickListener == null ? null : marker -> clickListener.onMarkerClick(new StopId(marker)));
    }
}
