package com.belsanex.tmbmobile.ui.map;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.content.res.AppCompatResources;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.WeakCallback;
import com.belsanex.tmbmobile.api.managers.TransitManager;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.Bus;
import com.belsanex.tmbmobile.model.BusRoute;
import com.belsanex.tmbmobile.model.BusStop;
import com.belsanex.tmbmobile.model.BusStopLine;
import com.belsanex.tmbmobile.model.BusTransfer;
import com.belsanex.tmbmobile.model.LineTransfer;
import com.belsanex.tmbmobile.model.Location;
import com.belsanex.tmbmobile.model.Metro;
import com.belsanex.tmbmobile.model.MetroEntrance;
import com.belsanex.tmbmobile.model.MetroStation;
import com.belsanex.tmbmobile.model.MetroTransfer;
import com.belsanex.tmbmobile.model.Operator;
import com.belsanex.tmbmobile.model.PlaceSubscription;
import com.belsanex.tmbmobile.model.RouteSubscription;
import com.belsanex.tmbmobile.model.TransitSearchResult;
import com.belsanex.tmbmobile.model.plan.PlanResponsePlanItinararyLeg;
import com.belsanex.tmbmobile.ui.activities.BaseActivity;
import com.belsanex.tmbmobile.ui.controllers.BusStopLineItemController;
import com.belsanex.tmbmobile.ui.controllers.MetroEntranceItemController;
import com.belsanex.tmbmobile.ui.custom.BottomSheetBehaviorAnchorState;
import com.belsanex.tmbmobile.ui.listeners.BottomSheetBehaviorListener;
import com.belsanex.tmbmobile.ui.views.LineIconView;
import com.belsanex.tmbmobile.utils.ElementDelegate;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMap.OnInfoWindowClickListener;
import com.google.android.gms.maps.GoogleMap.OnInfoWindowCloseListener;
import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Dot;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.maps.android.SphericalUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class MapHelper {

	public static final float DEFAULT_ZOOM_LEVEL = 13.0f;
	public static final float DEFAULT_ZOOM_LEVEL_STATIONS = 17.0f;
	public static final float DEFAULT_ZOOM_LEVEL_STOPS = 17.0f;
	public static final float DEFAULT_ZOOM_LEVEL_ENTRANCE = 18.0f;
	public static final float DEFAULT_ZOOM_LEVEL_PLACE = 16.0f;
	public static final LatLng BARCELONA = new LatLng(41.3850639, 2.1734035);
	/**
	 * 2 dp converted to pixels with the system density, so 6 px at density 3. The bordered lines
	 * use this as the border width and half of it for the fill.
	 */
	private static final float POLYLINE_WIDTH = (2 * Resources.getSystem().getDisplayMetrics().density);
	/**
	 * Metres returned by getDistanceVisibleMap when there is no map.
	 */
	public static final int DEFAULT_DISTANCE = 500;
	/**
	 * Raw pixels. The centring methods use three times this, 60 px.
	 */
	public static final int DEFAULT_MAP_PADDING = 20;

	// Z-INDEX
	private static final float Z_INDEX_MARKER_SECONDARY = 3f;
	private static final float Z_INDEX_MARKER = 5f;
	private static final float Z_INDEX_LINE_SECONDARY = 2f;
	private static final float Z_INDEX_LINE = 4f;

	public static void initMap(GoogleMap googleMap) {
		// Barcelona at zoom 13, with tilt and bearing 0.
		googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(BARCELONA,
				DEFAULT_ZOOM_LEVEL, 0, 0)));
	}

	public static void configureMap(GoogleMap googleMap) {
		UiSettings uiSettings = googleMap.getUiSettings();
		uiSettings.setMapToolbarEnabled(false);
		uiSettings.setMyLocationButtonEnabled(false);
		uiSettings.setCompassEnabled(false);
	}

	public static void drawPlaceSuscriptionInMap(@Nullable GoogleMap googleMap,
			@Nullable PlaceSubscription placeSubscription, @DrawableRes int drawableMarker) {
		if (googleMap != null && placeSubscription != null) {
			// The map is cleared first, so only the subscribed place remains.
			googleMap.clear();
			BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(getBitmapFromDrawable(drawableMarker));
			googleMap.addMarker(new MarkerOptions().position(placeSubscription.getLocation().getLatLng()).icon(icon));

			googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(
					placeSubscription.getLocation().getLatLng(), DEFAULT_ZOOM_LEVEL_PLACE, 0, 0)));

		}
	}

	public static void drawRouteInMap(@Nullable GoogleMap googleMap, @NonNull RouteSubscription routeSubscription) {
		if (googleMap != null) {
			googleMap.clear();

			LatLng origin = routeSubscription.getOriginPoint().getPoint().getLatLng();
			LatLng destination = routeSubscription.getDestinationPoint().getPoint().getLatLng();

			BitmapDescriptor originIcon = BitmapDescriptorFactory.fromBitmap(getBitmapFromDrawable(R
					.drawable.ic_place_a_red_40dp));
			googleMap.addMarker(new MarkerOptions().position(origin).icon(originIcon));

			BitmapDescriptor destinationIcon = BitmapDescriptorFactory.fromBitmap(getBitmapFromDrawable(R
					.drawable.ic_place_b_red_40dp));
			googleMap.addMarker(new MarkerOptions().position(destination).icon(destinationIcon));

			// k = 0.7 gives a moderate bulge.
			addCurvedPolyline(googleMap, origin, destination, 0.7);

			LatLngBounds latlngBounds = getBoundsForPoints(origin, destination);
			// getDimension returns pixels, which is what newLatLngBounds takes as padding.
			int padding = (int) TMBApp.getApplication().getResources().getDimension(R.dimen.map_padding);

			// If moving to the bounds with padding throws, it is retried with no padding.
			try {
				googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latlngBounds, padding));
			} catch (Exception e) {
				e.printStackTrace();
				googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latlngBounds, 0));
			}
		}
	}

	/**
	 * Draws a dotted arc from origin to destination, bulging to the right of the travel direction.
	 * k is the bulge height as a fraction of half the chord. With dist 1000 m and k 0.7: radius =
	 * 500 * 1.49 / 1.4 ≈ 532 m, the centre lies ≈ 182 m from the midpoint, and the arc peaks 532 -
	 * 182 = 350 m (0.7 * 500) off the chord.
	 */
	private static void addCurvedPolyline(GoogleMap googleMap, LatLng origin, LatLng destination, double k) {

		// Parameters [0.0..1.0]
		if (k < 0.0) k = 0.0;
		if (k > 1.0) k = 1.0;

		// Evaluate the distance, heading and midpoint between the two supplied points.
		double dist = SphericalUtil.computeDistanceBetween(origin, destination);
		double head = SphericalUtil.computeHeading(origin, destination);
		LatLng midpoint = SphericalUtil.computeOffset(origin, dist * 0.5, head);

		// Right-angle triangle rule and we get the radius of the required circle.
		double radius = 0.5 * dist * (1.0 + k * k) / (2 * k);

		// Get the position of the center of the circle
		LatLng circleCenter = SphericalUtil.computeOffset(midpoint, 0.5 * dist * (1.0 - k * k) / (2 * k), head + 90.0);

		// Create PolylineOptions
		PolylineOptions options = new PolylineOptions();

		// Dotted line
		List<PatternItem> pattern = Arrays.asList(new Dot(), new Gap(10));

		// Points along the arc between both headings
		double heading1 = SphericalUtil.computeHeading(circleCenter, origin);
		double heading2 = SphericalUtil.computeHeading(circleCenter, destination);
		double sweep = heading2 - heading1;
		if (sweep > 180.0) sweep -= 360.0;
		if (sweep < -180.0) sweep += 360.0;
		// 101 points are placed at heading1 + step * i for i in 0..100, sweeping the shorter angle
		// between the two headings seen from the circle centre.
		double step = sweep / 100;
		for (int i = 0; i <= 100; i++) {
			LatLng pos = SphericalUtil.computeOffset(circleCenter, radius, heading1 + step * i);
			options.add(pos);
		}

		// Black at alpha 97 of 255, about 38% opacity.
		int grayTransparent = Color.argb(97, 0, 0, 0);

		googleMap.addPolyline(options.width(POLYLINE_WIDTH).color(grayTransparent).geodesic(false).pattern(pattern));
	}

	/**
	 * Whichever corner each point is named, including both in the builder yields the box around
	 * the two points.
	 */
	private static LatLngBounds getBoundsForPoints(LatLng origin, LatLng destination) {
		double highestLatitudes = Math.max(origin.latitude, destination.latitude);
		double lowestLongitudes = Math.min(origin.longitude, destination.longitude);
		double lowestLatitudes = Math.min(origin.latitude, destination.latitude);
		double highestLongitudes = Math.max(origin.longitude, destination.longitude);

		LatLng northEastEcu = new LatLng(highestLatitudes, lowestLongitudes);
		LatLng southWestEcu = new LatLng(lowestLatitudes, highestLongitudes);

		return LatLngBounds.builder().include(northEastEcu).include(southWestEcu).build();
	}

	public interface OnInfoWindowChangeListener {
		void onInfoWindowOpened(Marker marker);

		void onInfoWindowClosed(Marker marker);
	}

	/**
	 * Draw all the stations of the metro line with a different marker for each
	 * station, and draw a line between the stations
	 *
	 * @param googleMap      googleMap instance of the activity that calls this method
	 * @param metro          the metro which stations will be drawn in the map
	 * @param stationMarkers HashMap that will relate every marker to his MetroStation
	 * @return LatLngBounds with the limits of the group of lines that are drawn in the map
	 */
	@Nullable
	public static LatLngBounds drawMetroLineInMap(@Nullable GoogleMap googleMap, @Nullable Metro metro,
			@Nullable HashMap<Marker, MetroStation> stationMarkers) {
		LatLngBounds latLngBounds = null;
		if (googleMap != null && metro != null && metro.getStations() != null) {
			googleMap.clear();
			// Both bitmaps are built once and reused for every station marker.
			Bitmap normalStationMarker = getBitmapMarkerNormalStation(metro.getColor());
			Bitmap initFinalStationMarker = getBitmapMarkerMetroStation(metro);

			// The end markers rely on station orders running from 1 up to the list size. With
			// gaps, the last station keeps the normal marker.
			for (MetroStation station : metro.getStations()) {
				// Select bitmap according to whether it's at the beginning, end or normal.
				Bitmap bitmap = (station.getOrder() == 1 || station.getOrder() == metro.getStations().size()) ?
						initFinalStationMarker : normalStationMarker;

				Marker marker = googleMap.addMarker(new MarkerOptions()
						.position(station.getLocation().getLatLng())
						.anchor(0.5f, 0.5f)
						.infoWindowAnchor(0.5f, -0.3f)
						.zIndex(Z_INDEX_MARKER)
						.icon(BitmapDescriptorFactory.fromBitmap(bitmap)));
				if (stationMarkers != null) {
					stationMarkers.put(marker, station);
				}
			}

			latLngBounds = drawLineOnMap(googleMap, metro.getShape(), metro.getColor(), Z_INDEX_LINE, true);
		}
		return latLngBounds;
	}

	/**
	 * Draw all the stops of the bus route with a different marker for each stop.
	 * The marker of the first and last stop will be a full color one, with the bus line
	 * icon.
	 *
	 * @param googleMap googleMap instance of the activity that calls this method
	 * @param bus       the bus line which routes will be drawn in the map
	 * @param busRoute  the busRoute which stations will be drawn in the map
	 * @return LatLngBounds with the limits of the group of lines that are drawn in the map
	 */
	@Nullable
	public static LatLngBounds drawBusRouteInMap(@Nullable GoogleMap googleMap, @Nullable Bus bus, @Nullable BusRoute busRoute,
			@Nullable HashMap<Marker, BusStop> stopMarkers) {
		LatLngBounds latLngBounds = null;
		if (googleMap != null && bus != null && busRoute != null && busRoute.getBusStops() != null) {
			googleMap.clear();

			// The selected route is drawn at full strength, and its bounds alone are returned. All
			// other routes of the bus are drawn faded below it. Their stops go into the same
			// marker map.
			latLngBounds = drawBusRouteInMap(googleMap, bus, busRoute, stopMarkers, true);
			for (BusRoute br : bus.getBusRoutes()) {
				if (br != busRoute) {
					drawBusRouteInMap(googleMap, bus, br, stopMarkers, false);
				}
			}
		}
		return latLngBounds;
	}

	/**
	 * Draw all the stops of the bus route with a different marker for each stop.
	 * The marker of the first and last stop will be a full color one, with the bus line
	 * icon. The color of the marker will depend on the bus line color
	 *
	 * @param googleMap   googleMap instance of the activity that calls this method
	 * @param bus         the bus line which route will be drawn in the map
	 * @param busRoute    the busRoute which stations will be drawn in the map
	 * @param stopMarkers HashMap that will relate every marker to his BusStop
	 * @param selected    true for the main route, false for a semitransparent secondary route
	 * @return LatLngBounds with the limits of the group of lines that are drawn in the map
	 */
	@Nullable
	private static LatLngBounds drawBusRouteInMap(@Nullable GoogleMap googleMap, @Nullable Bus bus, @Nullable BusRoute busRoute,
			@Nullable HashMap<Marker, BusStop> stopMarkers, boolean selected) {
		LatLngBounds latLngBounds = null;
		if (googleMap != null && bus != null && busRoute != null && busRoute.getBusStops() != null) {
			// 40 of 255, about 16% opacity, for the dots and line of a secondary route.
			int alpha = 40;
			com.belsanex.tmbmobile.model.Color color = selected ? bus.getColor()
					: new com.belsanex.tmbmobile.model.Color(setAlphaColor(bus.getColor().getIntValue(), alpha));

			Bitmap normalStationMarker = getBitmapMarkerNormalStation(color);
			Bitmap initFinalStationMarker = getBitmapMarkerBusStop(bus, !selected);
			for (BusStop stop : busRoute.getBusStops()) {
				// The same end-marker rule as for metro: order 1 and order equal to the stop
				// count.
				Bitmap bitmap = (stop.getOrder() == 1 || stop.getOrder() == busRoute.getBusStops().size()) ?
						initFinalStationMarker : normalStationMarker;

				Marker marker = googleMap.addMarker(new MarkerOptions()
						.position(stop.getLocation().getLatLng())
						.anchor(0.5f, 0.5f)
						.infoWindowAnchor(0.5f, -0.3f)
						.zIndex(selected ? Z_INDEX_MARKER : Z_INDEX_MARKER_SECONDARY)
						.icon(BitmapDescriptorFactory.fromBitmap(bitmap)));

				if (stopMarkers != null) {
					stopMarkers.put(marker, stop);
				}
			}
			latLngBounds = drawLineOnMap(googleMap, busRoute.getShape(), color, selected ? Z_INDEX_LINE : Z_INDEX_LINE_SECONDARY, selected);
		}
		return latLngBounds;
	}

	private static int setAlphaColor(int color, int alpha) {
		return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
	}

	/**
	 * Draw in the googleMap instance the metro station with its entrances
	 *
	 * @param googleMap       googleMap instance of the activity that calls this method
	 * @param station         the metro station that will be drawn in the map
	 * @param stationMarkers  HashMap that will relate every marker to his MetroStation
	 * @param entranceMarkers HashMap that will relate every marker to his MetroEntrance
	 */
	public static void drawMetroStationWithEntrancesInMap(@Nullable GoogleMap googleMap, @Nullable MetroStation station,
			@Nullable HashMap<Marker, MetroStation> stationMarkers, @Nullable HashMap<Marker, MetroEntrance> entranceMarkers) {
		if (googleMap != null && station != null) {

			googleMap.clear();

			Marker marker = googleMap.addMarker(new MarkerOptions()
					.position(station.getLocation().getLatLng())
					.anchor(0.5f, 0.5f)
					.infoWindowAnchor(0.5f, -0.3f)
					.icon(BitmapDescriptorFactory.fromBitmap(getBitmapFromDrawable(R.drawable.ic_metro))));
			if (stationMarkers != null) {
				stationMarkers.put(marker, station);
			}

			if (station.getEntrances() != null) {
				// All entrances share one icon descriptor, created only when the station has
				// entrances.
				BitmapDescriptor entranceIcon = BitmapDescriptorFactory.fromBitmap(getBitmapFromDrawable(R.drawable.ic_accessos_map));
				for (MetroEntrance entrance : station.getEntrances()) {
					Marker entranceMarker = googleMap.addMarker(new MarkerOptions()
							.position(entrance.getLocation().getLatLng())
							.anchor(0.5f, 0.5f)
							.infoWindowAnchor(0.5f, -0.3f)
							.icon(entranceIcon));
					if (entranceMarkers != null) {
						entranceMarkers.put(entranceMarker, entrance);
					}
				}
			}

			googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(
					station.getLocation().getLatLng(), DEFAULT_ZOOM_LEVEL_STATIONS, 0, 0)));
		}
	}

	/**
	 * Draw an icon for every bus stop contained in the stopList
	 *
	 * @param googleMap       googleMap instance of the activity that calls this method
	 * @param stopList        list of the bus stops will be drawn in the map
	 * @param highlightedStop the current bus stop, that will not be drawn like the others
	 * @param stopMarkers     HashMap that will relate every marker to his BusStop
	 */
	public static void drawBusStopsInMap(@Nullable GoogleMap googleMap, @Nullable List<BusStop> stopList,
			@Nullable BusStop highlightedStop, @Nullable HashMap<Marker, BusStop> stopMarkers) {
		if (googleMap != null) {
			googleMap.clear();
			if (stopList != null) {
				for (BusStop stop : stopList) {
					Marker marker = drawBusStopInMap(googleMap, stop, false, R.drawable.ic_bus_24dp_novec);
					if (stopMarkers != null) {
						stopMarkers.put(marker, stop);
					}
				}
			}

			// The highlighted stop is drawn last with the larger icon and moves the camera. If it
			// is also in stopList it gets two markers, both mapped to it.
			if (highlightedStop != null) {
				Marker marker = drawBusStopInMap(googleMap, highlightedStop, true);
				if (stopMarkers != null) {
					stopMarkers.put(marker, highlightedStop);
				}
			}
		}
	}

	/**
	 * Draw a bus stop with a bigger bus marker
	 *
	 * @param googleMap googleMap instance of the activity that calls this method
	 * @param busStop   the stop that will be drawn
	 * @param move      true if the camera must be moved to center this stop in the map
	 */
	@Nullable
	private static Marker drawBusStopInMap(@NonNull GoogleMap googleMap, @Nullable BusStop busStop, boolean move) {
		return drawBusStopInMap(googleMap, busStop, move, R.drawable.ic_bus_32dp);
	}

	/**
	 * Draw a bus stop with the given marker icon
	 *
	 * @param googleMap      googleMap instance of the activity that calls this method
	 * @param busStop        the stop that will be drawn
	 * @param move           true if the camera must be moved to center this stop in the map
	 * @param drawableMarker resource id of the icon for the marker of the stop
	 */
	@Nullable
	private static Marker drawBusStopInMap(@NonNull GoogleMap googleMap, @Nullable BusStop busStop,
			boolean move, @DrawableRes int drawableMarker) {
		Marker marker = null;
		if (busStop != null) {
			LatLng posStop = busStop.getLocation().getLatLng();
			BitmapDescriptor busMarker = BitmapDescriptorFactory.fromBitmap(getBitmapFromDrawable(drawableMarker));
			marker = googleMap.addMarker(new MarkerOptions()
					.position(posStop)
					.anchor(0.5f, 0.5f)
					.infoWindowAnchor(0.5f, -0.2f)
					.icon(busMarker));

			if (move) {
				// Move the camera
				CameraUpdate cameraMove = CameraUpdateFactory
						.newCameraPosition(new CameraPosition(busStop.getLocation().getLatLng(), DEFAULT_ZOOM_LEVEL_STOPS, 0, 0));
				googleMap.moveCamera(cameraMove);
			}
		}
		return marker;
	}

	/**
	 * Return if the marker position is being show in the map
	 *
	 * @param googleMap googleMap instance of the activity that calls this method
	 * @param marker    the marker that will drawn in the map
	 * @return true if the marker position is being show in the map, false otherwise
	 */
	public static boolean isMarkerBeingShown(@Nullable GoogleMap googleMap, Marker marker) {
		// marker must be non-null.
		return isLocationBeingShown(googleMap, marker.getPosition());
	}

	/**
	 * Return if the LatLng position is being show in the map
	 *
	 * @param googleMap googleMap instance of the activity that calls this method
	 * @param latLng    the LatLng that could be drawn in the map
	 * @return true if the LatLng position is being show in the map, false otherwise
	 */
	public static boolean isLocationBeingShown(@Nullable GoogleMap googleMap, LatLng latLng) {
		boolean isBeingShown = false;
		if (googleMap != null) {
			// Uses the current projection, so the result follows the camera at the moment of the
			// call.
			VisibleRegion visibleRegion = googleMap.getProjection().getVisibleRegion();
			isBeingShown = visibleRegion.latLngBounds.contains(latLng);
		}
		return isBeingShown;
	}

	/**
	 * Draw a marker for every station, entrance or stop in the resultList.
	 * The info window of the selected result is shown
	 *
	 * @param googleMap                     googleMap instance of the activity that calls this method
	 * @param userLocation                  user location used to compute the walking time
	 * @param resultList                    list of the station, entrance an stop results will be drawn in the map
	 * @param markers                       HashMap that will relate every marker to his TransitSearchResult
	 * @param baseActivity                  current activity that contains the mapview
	 * @param infoWindowChangeListener      listener notified when an info window is opened or closed
	 * @param detectMarkerClickDelegate     delegate which enable/disable the Markers.
	 * @param selectedSearchResult          the current TransitSearchResult
	 * @param customOnMarkerClickListener   custom listener of the marker click
	 */
	// TODO REFACTOR THIS, SPLIT INTO MULTIPLE METHODS
	public static void drawNearTransitElements(@Nullable GoogleMap googleMap, LatLng userLocation,
			@Nullable List<TransitSearchResult> resultList, @Nullable final HashMap<Marker, TransitSearchResult> markers,
			final BaseActivity baseActivity, @Nullable final OnInfoWindowChangeListener infoWindowChangeListener,
			@Nullable final ElementDelegate<Boolean> detectMarkerClickDelegate, @Nullable TransitSearchResult selectedSearchResult,
			@Nullable final OnMarkerClickListener customOnMarkerClickListener) {
		if (googleMap != null) {
			Marker infoWindow = null;
			// The selected result is removed from the caller's list, which changes it. This way it
			// gets only one marker, drawn below so its Marker can be kept for opening its info
			// window.
			if (selectedSearchResult != null && resultList != null && resultList.contains(selectedSearchResult)) {
				resultList.remove(selectedSearchResult);
			}

			googleMap.setOnInfoWindowCloseListener(new OnInfoWindowCloseListener() {
				@Override
				public void onInfoWindowClose(Marker marker) {
					if (infoWindowChangeListener != null) {
						infoWindowChangeListener.onInfoWindowClosed(marker);
					}
				}
			});

			for (TransitSearchResult searchResult : resultList != null ? resultList : new ArrayList<TransitSearchResult>()) {
				Marker marker = drawNearTransitElementInMap(googleMap, searchResult);
				if (marker != null && markers != null) {
					markers.put(marker, searchResult);
				}
			}

			if (selectedSearchResult != null) {
				infoWindow = drawNearTransitElementInMap(googleMap, selectedSearchResult);
				if (infoWindow != null && markers != null) {
					markers.put(infoWindow, selectedSearchResult);
				}
			}

			// These caches live as long as the listeners set below and are keyed by the Marker
			// instances of this drawing.
			final HashMap<Marker, BusStop> busStops = new HashMap<>();
			final HashMap<Marker, MetroEntrance> entrances = new HashMap<>();
			final HashMap<Marker, MetroStation> stations = new HashMap<>();
			// Waiting times of each stop, by stop code
			final SparseArray<List<BusStopLine>> stopLines = new SparseArray<>();

			GoogleMap.InfoWindowAdapter infoWindowAdapter;
			googleMap.setInfoWindowAdapter(infoWindowAdapter = new GoogleMap.InfoWindowAdapter() {

				@Override
				public View getInfoWindow(Marker marker) {
					if (markers != null) {
						TransitSearchResult transitSearchResult = markers.get(marker);

						if (transitSearchResult == null) {
							// Marker not related to a search result
							return null;
						}

						String walkingTime = null;
						if (userLocation != null) {
							walkingTime = getWalkingTime(userLocation, transitSearchResult.getLocation().getLatLng(), baseActivity);
						}
						// This runs every time the window is rendered, and the async callbacks
						// below call showInfoWindow() again when data arrives, so listeners may
						// get several opened calls for one marker.
						if (infoWindowChangeListener != null) {
							infoWindowChangeListener.onInfoWindowOpened(marker);
						}

						// For STOP, STATION and ENTRANCE this returns a view only once the click
						// handler has cached the model for this marker. Before that, and for
						// markers with no search result, null is returned, so the map falls back
						// to its default window.
						switch (transitSearchResult.getType()) {
							case STOP:
								BusStop busStop = busStops.get(marker);
								if (busStop != null) {
									return getInfoWindowBusStop(busStop, stopLines.get(busStop.getCode()), walkingTime, baseActivity);
								}
								break;
							case STATION:
								MetroStation metroStation = stations.get(marker);
								if (metroStation != null) {
									return getInfoWindowMetroStation(metroStation, walkingTime, baseActivity);
								}
								break;
							case ENTRANCE:
								MetroEntrance entrance = entrances.get(marker);
								if (entrance != null) {
									return getInfoWindowMetroEntrance(entrance, walkingTime, baseActivity);
								}
								break;
						}
					}
					return null;
				}

				@Override
				public View getInfoContents(Marker marker) {
					return null;
				}

			});

			GoogleMap.OnMarkerClickListener markerClickListener;
			// Returning true below always consumes the click, so the map never centres or opens a
			// window by itself. Windows appear only through the showInfoWindow() calls in the
			// onXxxMarkerClicked helpers.
			googleMap.setOnMarkerClickListener(markerClickListener = new GoogleMap.OnMarkerClickListener() {

				@Override
				public boolean onMarkerClick(final Marker marker) {
					// The custom listener is notified on every click, even when click detection is
					// disabled. Its return value is ignored.
					if (customOnMarkerClickListener != null) {
						customOnMarkerClickListener.onMarkerClick(marker);
					}
					// Don't handle the click if the property is "false"
					if (detectMarkerClickDelegate != null && !detectMarkerClickDelegate.getValue()) {
						return true;
					}

					// Move the camera so the info window fits above the marker
					float infoViewHeight = 312 * Resources.getSystem().getDisplayMetrics().density;
					Projection projection = googleMap.getProjection();
					Point markerPoint = projection.toScreenLocation(marker.getPosition());
					// Target the point half an info window height above the marker. With density 2
					// the height is 624 px, so the camera centre moves 312 px up and the window
					// fits above the marker.
					Point targetPoint = new Point(markerPoint.x, (int) (markerPoint.y - infoViewHeight / 2));
					LatLng targetPosition = projection.fromScreenLocation(targetPoint);
					CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(targetPosition);
					googleMap.animateCamera(cameraUpdate, 400, null);

					TransitSearchResult searchResult = markers != null ? markers.get(marker) : null;
					if (searchResult != null) {
						switch (searchResult.getType()) {
							case STOP:
								// Model objects are built on the first click and cached per
								// marker. Later clicks and the async callbacks then update the
								// same instance the adapter reads, so fetched transfers are kept.
								BusStop busStop = busStops.containsKey(marker) ? busStops.get(marker) :
										BusStop.fromTransitSearchResult(searchResult);
								if (!busStops.containsKey(marker)) {
									busStops.put(marker, busStop);
								}
								onStopMarkerClicked(googleMap, baseActivity, marker, busStop, stopLines);
								break;
							case STATION:
								MetroStation metroStation = stations.containsKey(marker) ? stations.get(marker) :
										MetroStation.fromTransitSearchResult(searchResult);
								if (!stations.containsKey(marker)) {
									stations.put(marker, metroStation);
								}
								onStationMarkerClicked(googleMap, baseActivity, marker, metroStation);
								break;
							case ENTRANCE:
								MetroEntrance entrance = entrances.containsKey(marker) ? entrances.get(marker) :
										MetroEntrance.fromTransitSearchResult(searchResult);
								if (!entrances.containsKey(marker)) {
									entrances.put(marker, entrance);
								}
								onEntranceMarkerClicked(googleMap, marker, entrance);
								break;
						}
					}

					return true;
				}
			});


			// The selected result is opened as if it had been clicked. A fresh model is cached for
			// its marker, so its data is fetched again.
			if (selectedSearchResult != null && infoWindow != null) {
				// Automatically show the info window of the selectedSearchResult
				switch (selectedSearchResult.getType()) {
					case STOP:
						BusStop busStop = BusStop.fromTransitSearchResult(selectedSearchResult);
						busStops.put(infoWindow, busStop);
						onStopMarkerClicked(googleMap, baseActivity, infoWindow, busStop, stopLines);
						break;
					case STATION:
						MetroStation metroStation = MetroStation.fromTransitSearchResult(selectedSearchResult);
						stations.put(infoWindow, metroStation);
						onStationMarkerClicked(googleMap, baseActivity, infoWindow, metroStation);
						break;
					case ENTRANCE:
						MetroEntrance entrance = MetroEntrance.fromTransitSearchResult(selectedSearchResult);
						entrances.put(infoWindow, entrance);
						onEntranceMarkerClicked(googleMap, infoWindow, entrance);
						break;
				}

				infoWindow.showInfoWindow();
			}
		}
	}

	/**
	 * The info window is shown only after the subscription call returns a station. It is then
	 * shown whether the transfers call succeeds or fails. If the first call fails or returns null,
	 * nothing is shown from here.
	 */
	private static void onStationMarkerClicked(GoogleMap googleMap, final BaseActivity baseActivity, final Marker marker,
			final MetroStation metroStation) {

		TransitManager.getMetroStopSubscription(metroStation.getCode(), new ApiListener<MetroStation>() {
			@Override
			public void onResponse(@Nullable MetroStation response) {
				if (response != null) {
					metroStation.setPropertiesFromStation(response);
					TransitManager.getMetroStationTransfers(metroStation, new ApiListener<List<MetroTransfer>>() {
						@Override
						public void onResponse(@Nullable List<MetroTransfer> transfers) {
							metroStation.setTransfers(transfers);
							marker.showInfoWindow();
						}

						@Override
						public void onFailed(String message, int statusCode) {
							Timber.e(message);
							marker.showInfoWindow();
						}
					});
				}
			}

			@Override
			public void onFailed(String message, int statusCode) {
				Timber.e(message);
			}
		});

		// This replaces any earlier info window click listener, so the last clicked station
		// decides what a window tap opens.
		googleMap.setOnInfoWindowClickListener(new OnInfoWindowClickListener() {

			@Override
			public void onInfoWindowClick(Marker marker) {
				if (baseActivity != null) {
					baseActivity.showMetroStation(metroStation);
				}
			}
		});
	}

	private static void onEntranceMarkerClicked(GoogleMap googleMap, final Marker marker, final MetroEntrance entrance) {
		TransitManager.getMetroStationEntrance(entrance.getStationCode(), new ApiListener<MetroEntrance>() {

			@Override
			public void onResponse(@Nullable MetroEntrance response) {
				entrance.setProperties(response);
				marker.showInfoWindow();
			}

			@Override
			public void onFailed(String message, int statusCode) {
				Timber.e(message);
			}
		});
		// Shown at once with the data at hand, and shown again when the entrance response arrives.
		marker.showInfoWindow();
		// Replaces any earlier listener with one that does nothing, so tapping an entrance window
		// has no effect.
		googleMap.setOnInfoWindowClickListener(new OnInfoWindowClickListener() {

			@Override
			public void onInfoWindowClick(Marker marker) {

			}
		});
	}

	/**
	 * No info window is shown directly. It first appears when the transfers or waiting times
	 * response arrives, and failures are ignored silently.
	 */
	private static void onStopMarkerClicked(GoogleMap googleMap, final BaseActivity baseActivity, final Marker marker,
			final BusStop busStop, final SparseArray<List<BusStopLine>> stopLines) {
		// Transfers are fetched only while the cached stop has none. Waiting times are fetched on
		// every click.
		if (busStop.getTransfers() == null) {
			TransitManager.getBusTransfersForStop(busStop.getCode(), new ApiListener<List<BusTransfer>>() {

				@Override
				public void onResponse(@Nullable List<BusTransfer> response) {
					busStop.setTransfers(response);
					marker.showInfoWindow();
				}

				@Override
				public void onFailed(String message, int statusCode) {

				}
			});
		}

		// Get the waiting times for the stop
		TransitManager.getWaitingTimesForStopCode(busStop.getCode(), new ApiListener<List<BusStopLine>>() {

			@Override
			public void onResponse(@Nullable List<BusStopLine> response) {
				// Keyed by stop code, so stops that share a code share one waiting-time entry.
				stopLines.put(busStop.getCode(), response);
				marker.showInfoWindow();
			}

			@Override
			public void onFailed(String message, int statusCode) {

			}
		});

		googleMap.setOnInfoWindowClickListener(new OnInfoWindowClickListener() {

			@Override
			public void onInfoWindowClick(Marker marker) {
				if (busStop != null && baseActivity != null) {
					baseActivity.showBusStop(busStop, null);
				}
			}
		});
	}

	/**
	 * Draw an icon for the transit search result
	 *
	 * @param googleMap    googleMap instance of the activity that calls this method
	 * @param searchResult the result that will be drawn in the map
	 * @return the Marker in the map
	 */
	@Nullable
	public static Marker drawNearTransitElementInMap(@Nullable GoogleMap googleMap, @Nullable TransitSearchResult searchResult) {
		Marker marker = null;
		// A result whose icon is 0 gets no marker, and null is returned.
		if (searchResult != null && searchResult.getIcon() != 0) {

			marker = googleMap.addMarker(new MarkerOptions()
					.position(searchResult.getLocation().getLatLng())
					.anchor(0.5f, 0.5f)
					.infoWindowAnchor(0.5f, -0.2f)
					.icon(BitmapDescriptorFactory.fromResource(searchResult.getIcon())));
		}
		return marker;
	}

	/**
	 * Draw in the googleMap all the segments in the planItinararyLegList
	 *
	 * @param googleMap           googleMap instance of the activity that calls this method
	 * @param planItinararyLegList all the PlanResponsePlanItinararyLeg to be drawn in the map
	 * @return LatLngBounds with the limits of the group of lines that are drawn in the map
	 */
	public static LatLngBounds drawPlanItinararyLegInMap(@Nullable GoogleMap googleMap, @NonNull Context context,
			List<PlanResponsePlanItinararyLeg> planItinararyLegList) {
		LatLngBounds latLngBounds;
		LatLngBounds.Builder latLngBoundsBuilder = new LatLngBounds.Builder();
		if (googleMap != null) {
			googleMap.clear();
			for (PlanResponsePlanItinararyLeg planItinararyLeg : planItinararyLegList) {
				Timber.i("Drawing segment: " + planItinararyLeg.getMode());

				if (planItinararyLeg.getStepsLocation() != null && planItinararyLeg.getStepsLocation().size() > 0) {

					drawLineOnMapWithBorder(googleMap, latLngBoundsBuilder, planItinararyLeg.getStepsLocation(),
							planItinararyLeg.legColor(context));
				} else {
					drawLineOnMapWithBorder(googleMap, latLngBoundsBuilder, planItinararyLeg.getFrom().getLatLng(),
							planItinararyLeg.getTo().getLatLng(), planItinararyLeg.legColor(context));
				}
				// Every non-walk leg gets a filled dot in its colour at its start. Walk legs get
				// none.
				if (planItinararyLeg.legMode()
						!= PlanResponsePlanItinararyLeg.PlanResponsePlanItinararyLegMode.PlanResponsePlanItinararyLegModeWalk) {
					Bitmap normalStationMarker = getBitmapMarkerNormalFilledStation(planItinararyLeg.legColor(context));
					googleMap.addMarker(new MarkerOptions()
							.position(planItinararyLeg.getFrom().getLatLng())
							.anchor(0.5f, 0.5f)
							.icon(BitmapDescriptorFactory.fromBitmap(normalStationMarker)));
				}

				// indexOf uses equals, so the A and B pins go at the first and last legs as found
				// by value. A single leg gets both.
				if (planItinararyLegList.indexOf(planItinararyLeg) == 0) {
					BitmapDescriptor locationIcon = BitmapDescriptorFactory
							.fromBitmap(getBitmapFromDrawable(R.drawable.ic_place_a_red_40dp));
					googleMap.addMarker(new MarkerOptions().position(planItinararyLeg.getFrom().getLatLng())
							.icon(locationIcon));
				}

				if (planItinararyLegList.indexOf(planItinararyLeg) == planItinararyLegList.size() - 1) {
					BitmapDescriptor locationIcon = BitmapDescriptorFactory
							.fromBitmap(getBitmapFromDrawable(R.drawable.ic_place_b_red_40dp));
					googleMap.addMarker(new MarkerOptions().position(planItinararyLeg.getTo().getLatLng()).icon(
							locationIcon));
				}
			}
		}
		// Without a map nothing is drawn and null is returned. build() throws if nothing was
		// included, so at least one leg is needed.
		latLngBounds = googleMap != null ? latLngBoundsBuilder.build() : null;
		return latLngBounds;
	}

	// Internal common methods

	/**
	 * Get a Bitmap from the marker view for a normal station
	 */
	@NonNull
	private static Bitmap getBitmapMarkerNormalStation(@NonNull com.belsanex.tmbmobile.model.Color color) {
		LayoutInflater inflater = (LayoutInflater) TMBApp.getApplication()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View markerView = inflater.inflate(R.layout.view_marker_station_normal, null);

		ImageView colorImageView = (ImageView) markerView.findViewById(R.id.iv_marker_color);
		colorImageView.setColorFilter(color.getIntValue());

		return getBitmapFromView(markerView);

	}

	/**
	 * Get a Bitmap from the marker view for a filled station
	 */
	private static Bitmap getBitmapMarkerNormalFilledStation(@NonNull int color) {
		LayoutInflater inflater = (LayoutInflater) TMBApp.getApplication()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View markerView = inflater.inflate(R.layout.view_marker_station_normal_filled, null);

		ImageView colorImageView = (ImageView) markerView.findViewById(R.id.iv_marker_color);
		colorImageView.setColorFilter(color);

		return getBitmapFromView(markerView);

	}

	/**
	 * Get a Bitmap from the marker view for an initial o end metro station
	 */
	@NonNull
	private static Bitmap getBitmapMarkerMetroStation(@NonNull Metro metroLine) {
		LayoutInflater inflater = (LayoutInflater) TMBApp.getApplication()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View markerView = inflater.inflate(R.layout.view_marker_station_metro, null);

		// Set metro line properties
		TextView metroIconTextView = (TextView) markerView.findViewById(R.id.tv_metro_icon);
		// The colours are applied only when present. Otherwise the layout's own colours stay.
		metroIconTextView.setText(metroLine.getNumber());
		if (metroLine.getColor() != null) {
			metroIconTextView.setBackgroundColor(metroLine.getColor().getIntValue());
		}
		if (metroLine.getColorText() != null) {
			metroIconTextView.setTextColor(metroLine.getColorText().getIntValue());
		}

		return getBitmapFromView(markerView);
	}

	/**
	 * Get a Bitmap from the marker view for an initial o end bus stop
	 */
	@NonNull
	private static Bitmap getBitmapMarkerBusStop(@NonNull Bus bus, boolean semitransparent) {
		LayoutInflater inflater = (LayoutInflater) TMBApp.getApplication()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View markerView = inflater.inflate(R.layout.view_marker_bus_stop, null);

		// Get TextView and ImageView references from the marker
		TextView lineNumberTextView = (TextView) markerView.findViewById(R.id.tv_line_number);
		ImageView colorImageView = (ImageView) markerView.findViewById(R.id.iv_marker_color);

		// Set bus line properties
		lineNumberTextView.setText(bus.getNumber());
		if (bus.getColor() != null) {
			colorImageView.setColorFilter(bus.getColor().getIntValue());
		}

		if (bus.getColorText() != null) {
			lineNumberTextView.setTextColor(bus.getColorText().getIntValue());
		}

		// 0.4f is 40% opacity, higher than the 40/255 used for the dots of a secondary route.
		if (semitransparent) {
			float alpha = 0.4f;
			colorImageView.setAlpha(alpha);
			lineNumberTextView.setAlpha(alpha);
		}

		return getBitmapFromView(markerView);
	}

	/**
	 * Draw a view into a Bitmap and return it
	 */
	@NonNull
	private static Bitmap getBitmapFromView(@NonNull View view) {
		// UNSPECIFIED lets the inflated view take its natural size. layout() must run before
		// draw() or nothing is rendered.
		view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
		view.buildDrawingCache();

		// The bitmap is sized from the measured view, so a view measuring 0 makes createBitmap
		// throw.
		Bitmap resultBitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
				view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(resultBitmap);
		Drawable drawable = view.getBackground();

		if (drawable != null) {
			drawable.draw(canvas);
		}

		view.draw(canvas);
		return resultBitmap;
	}

	/**
	 * Get a bitmap from a drawable
	 */
	private static Bitmap getBitmapFromDrawable(@DrawableRes int drawableRes) {
		// AppCompatResources allows vector resources to be rasterised too.
		Drawable drawable = AppCompatResources.getDrawable(TMBApp.getApplication(), drawableRes);
		// Needs a positive intrinsic width and height, because createBitmap rejects zero or
		// negative sizes.
		Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable
				.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
		drawable.draw(canvas);

		return bitmap;
	}

	/**
	 * Draw a list of Location in a GoogleMap instance
	 *
	 * @param googleMap googleMap instance of the activity that calls this method
	 * @param shape     the list of Location that will be drawn in the map
	 * @param color     the color that the line must have
	 * @return The LatLngBounds with the points of the line drawn
	 */
	@NonNull
	private static LatLngBounds drawLineOnMap(@NonNull GoogleMap googleMap, @Nullable List<Location> shape,
			@Nullable com.belsanex.tmbmobile.model.Color color, float zIndex, boolean selected) {
		LatLngBounds latLngBounds;
		LatLngBounds.Builder latLngBoundsBuilder = new LatLngBounds.Builder();
		if (shape != null) {
			PolylineOptions flightTrackPolylineOptions = new PolylineOptions();
			for (Location location : shape) {
				flightTrackPolylineOptions.add(location.getLatLng());
				latLngBoundsBuilder.include(location.getLatLng());
			}
			if (color != null) {
				flightTrackPolylineOptions.color(color.getIntValue());
			}
			flightTrackPolylineOptions.width(POLYLINE_WIDTH);
			flightTrackPolylineOptions.zIndex(zIndex);

			googleMap.addPolyline(flightTrackPolylineOptions);

		}
		// build() throws if nothing was included, so the shape must be non-null with at least one
		// point.
		latLngBounds = latLngBoundsBuilder.build();

		return latLngBounds;
	}

	private static void drawLineOnMapWithBorder(@NonNull GoogleMap googleMap, LatLngBounds.Builder latLngBoundsBuilder,
			@Nullable List<Location> shape, int color) {
		if (shape != null) {
			PolylineOptions plineLineOptions = new PolylineOptions();
			PolylineOptions plineBorderOptions = new PolylineOptions();

			for (Location location : shape) {
				plineLineOptions.add(location.getLatLng());
				plineBorderOptions.add(location.getLatLng());
				latLngBoundsBuilder.include(location.getLatLng());
			}

			// polyline border color
			plineBorderOptions.color(android.graphics.Color.BLACK);
			plineBorderOptions.width(POLYLINE_WIDTH);

			// polyline color
			if (color != 0) {
				// A colour of 0 leaves the default polyline colour.
				plineLineOptions.color(color);
			}
			plineLineOptions.width(POLYLINE_WIDTH / 2);

			// The black border is twice as wide as the coloured line and is added first. With a 6
			// px border the line is 3 px, leaving 1.5 px of black on each side.
			googleMap.addPolyline(plineBorderOptions);
			googleMap.addPolyline(plineLineOptions);
		}
	}

	private static void drawLineOnMapWithBorder(@NonNull GoogleMap googleMap, LatLngBounds.Builder latLngBoundsBuilder,
			LatLng origin, LatLng destination, int color) {
		// Polyline border
		PolylineOptions plineBorderOptions = new PolylineOptions().width(POLYLINE_WIDTH).color(android.graphics.Color.BLACK);
		// Polyline color
		PolylineOptions plineLineOptions = new PolylineOptions().width(POLYLINE_WIDTH / 2).color(color);

		// Polyline
		plineLineOptions.add(origin, destination);
		plineBorderOptions.add(origin, destination);

		latLngBoundsBuilder.include(origin);
		latLngBoundsBuilder.include(destination);

		googleMap.addPolyline(plineBorderOptions);
		googleMap.addPolyline(plineLineOptions);
	}

	/**
	 * Get information window view of a bus stop
	 *
	 * @param busStop     the bus stop which view info window must return
	 * @param busStopList the list of bus lines that stops in the busStop
	 * @return information window view of the busStop
	 */
	@NonNull
	public static View getInfoWindowBusStop(@NonNull BusStop busStop, @Nullable List<BusStopLine> busStopList,
			@Nullable String walkingTime, @NonNull Context context) {
		// Inflate the info window layout
		View view = LayoutInflater.from(context).inflate(R.layout.info_window_bus_stop, null);

		// Configure header
		TextView stopNameTextView = (TextView) view.findViewById(R.id.tv_stop_name);
		String stopName = busStop.getDefaultName();
		stopNameTextView.setText(stopName);
		configureLabelWaitingTime(walkingTime, view);

		// Configure body
		if (busStopList != null && busStopList.size() > 0) {
			LinearLayout linesTimesLinearLayout = (LinearLayout) view.findViewById(R.id.layout_line_times);
			int size = busStopList.size();
			for (int i = 0; i < size; i++) {
				// At most three lines are shown. With 3 lines all three appear. With 4 or more,
				// two lines and a "more" footer appear, so 5 lines give two rows plus the footer.
				if (i == 2 && size > 3) {
					// Add a footer for the rest of the lines
					View waitingBusLineFooter = LayoutInflater.from(context).inflate(R.layout.view_bus_lines_more,
							linesTimesLinearLayout, false);
					linesTimesLinearLayout.addView(waitingBusLineFooter);
					break;
				}

				View item = LayoutInflater.from(context).inflate(R.layout.list_item_bus_waiting_time_divider,
						linesTimesLinearLayout, false);
				BusStopLineItemController.fromView(item).bindStopLine(busStopList.get(i));
				linesTimesLinearLayout.addView(item);
				// Every row except the last of the list gets a divider. When the footer follows,
				// the second row keeps its divider above it.
				if (size > i + 1) {
					View divider = item.findViewById(R.id.view_divider);
					divider.setVisibility(View.VISIBLE);
				}
			}
		}

		// Configure transfers
		List<BusTransfer> busTransferList = busStop.getTransfers();
		if (busTransferList != null && busTransferList.size() > 0) {
			// Transfers are collapsed per line first. The section stays hidden when nothing
			// remains.
			List<? extends LineTransfer> transfers = TransitManager.collapseTransferList(busTransferList, false);
			if (transfers.size() > 0) {
				FlexboxLayout transfersLayout = (FlexboxLayout) view.findViewById(R.id.layout_transfer_icons);
				LinearLayout textTransfersLayout = (LinearLayout) view.findViewById(R.id.layout_transfers);
				textTransfersLayout.setVisibility(View.VISIBLE);
				for (LineTransfer lineTransfer : transfers) {
					LineIconView lineTransferView = (LineIconView) LayoutInflater.from(context)
							.inflate(R.layout.view_item_transfer_infowindow, transfersLayout, false);
					lineTransferView.setLineTransfer(lineTransfer);
					transfersLayout.addView(lineTransferView);
				}
			}
		}

		return view;
	}

	/**
	 * Configure the marker clicks and the info windows of the bus stops drawn in the map
	 *
	 * @param googleMap               googleMap of the activity that shows this fragment
	 * @param stopList                HashMap that relates every marker to his BusStop
	 * @param highlightedStop         highlighted stop showed in the mapview
	 * @param mBottomSheetBehavior    current BottomSheetBehaviorListener listening changes on the state of the BottomSheet
	 * @param baseActivity            current activity that contains the mapview
	 * @param previousBasePosition    user location used to compute the walking time
	 */
	public static void configureBusStopsInfoWindow(@Nullable GoogleMap googleMap, @Nullable final HashMap<Marker, BusStop> stopList,
			@Nullable final BusStop highlightedStop, @Nullable final BottomSheetBehaviorListener mBottomSheetBehavior,
			@NonNull final BaseActivity baseActivity, @Nullable final LatLng previousBasePosition) {
		if (googleMap != null) {

			final SparseArray<List<BusStopLine>> stopLines = new SparseArray<>();
			googleMap.setOnMarkerClickListener(new OnMarkerClickListener() {

				@Override
				public boolean onMarkerClick(final Marker marker) {
					// Returning true below means the map never opens a window by itself. The
					// window only opens in the else branch.
					if (mBottomSheetBehavior != null && !mBottomSheetBehavior.isStateCollapsed()) {
						// We prevent the action of opening the info window if the bottomsheet was shown expanded, we just collapse it
						mBottomSheetBehavior.setStateCollapsed();
					} else {
						// Move the camera so the info window fits above the marker
						float infoViewHeight = 312 * Resources.getSystem().getDisplayMetrics().density;
						Projection projection = googleMap.getProjection();
						Point markerPoint = projection.toScreenLocation(marker.getPosition());
						Point targetPoint = new Point(markerPoint.x, (int) (markerPoint.y - infoViewHeight / 2));
						LatLng targetPosition = projection.fromScreenLocation(targetPoint);

						marker.showInfoWindow();

						CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(targetPosition);
						googleMap.animateCamera(cameraUpdate, 400, null);
						marker.showInfoWindow();

						// Get the bus transfers for the stop if necessary
						final BusStop stop = stopList != null ? stopList.get(marker) : null;
						if (stop != null) {
							if (stop.getTransfers() == null) {
								TransitManager.getBusTransfersForStop(stop.getCode(), new WeakCallback<>(new ApiListener<List<BusTransfer>>() {

									@Override
									public void onResponse(@Nullable List<BusTransfer> response) {
										stop.setTransfers(response);
										// The window is refreshed only if it is still open, so a
										// response never reopens a window the user closed.
										if (marker.isInfoWindowShown()) {
											marker.showInfoWindow();
										}
									}

									@Override
									public void onFailed(String message, int statusCode) {

									}
								}, baseActivity));
							}

							// Get the waiting times for the stop
							TransitManager.getWaitingTimesForStopCode(stop.getCode(), new WeakCallback<>(new ApiListener<List<BusStopLine>>() {

								@Override
								public void onResponse(@Nullable List<BusStopLine> response) {
									// Shared with the adapter, which reads the stop's lines by
									// code when the window is redrawn.
									stopLines.put(stop.getCode(), response);
									if (marker.isInfoWindowShown()) {
										marker.showInfoWindow();
									}
								}

								@Override
								public void onFailed(String message, int statusCode) {

								}
							}, baseActivity));
						}
					}
					return true;
				}

			});

			googleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
				@Override
				public View getInfoWindow(Marker marker) {
					if (stopList != null) {
						BusStop busStop = stopList.get(marker);
						if (busStop != null) {
							List<BusStopLine> busStopLineList = stopLines.get(busStop.getCode());

							String walkingTime = previousBasePosition != null ? getWalkingTime(previousBasePosition,
									marker.getPosition(), baseActivity) : null;

							return getInfoWindowBusStop(busStop, busStopLineList, walkingTime, baseActivity);
						}
					}
					return null;
				}

				@Override
				public View getInfoContents(Marker marker) {
					return null;
				}
			});

			googleMap.setOnInfoWindowClickListener(new OnInfoWindowClickListener() {

				@Override
				public void onInfoWindowClick(Marker marker) {
					if (stopList != null) {
						BusStop busStop = stopList.get(marker);
						if (busStop != null) {
							// A tap on another stop's window opens that stop. A tap on the
							// highlighted stop closes its window and expands the sheet instead.
							if (highlightedStop == null || busStop.getCode() != highlightedStop.getCode()) {
								baseActivity.showBusStop(busStop, null);
							} else {
								marker.hideInfoWindow();
								if (mBottomSheetBehavior != null) {
									mBottomSheetBehavior.setStateExpanded();
								}
							}
						}
					}
				}
			});
		}
	}

	/**
	 * Get the walking time using two LatitudeLongitude values
	 *
	 * @param origin           origin of the walk
	 * @param destination      destination of the walk
	 * @param baseActivity     current activity that contains the mapview
	 */
	public static String getWalkingTime(LatLng origin, LatLng destination, Context baseActivity) {
		float[] distancia = new float[1];

		android.location.Location.distanceBetween(origin.latitude, origin.longitude, destination.latitude,
				destination.longitude, distancia);

		float avWalkingSpeedInMetersSec = 1.25f;
		// Minutes at 1.25 m/s, rounded. 1000 m gives 800 s, so 13 min. 5000 m gives 4000 s, so 67
		// min.
		int walkTime = Math.round(distancia[0] / avWalkingSpeedInMetersSec / 60);

		String label;
		// From 60 minutes the label switches to hours and minutes. The first argument is walkTime
		// / 60, whole hours, and the second is the remaining minutes. 67 gives 1 and 7.
		if (walkTime >= 60) {
			int minutes = walkTime / 60;
			int roundedMinutes = walkTime % 60;
			label = baseActivity.getString(R.string.walking_time_h_min, minutes, roundedMinutes);

		} else {
			label = baseActivity.getString(R.string.walking_time_min, walkTime);
		}
		return label;
	}

	/**
	 * Get information window view of a metro station
	 *
	 * @param metroStation The metro station which view info window must return
	 * @param walkingTime  The walking time to the metro station
	 * @param context      current activity context
	 * @return information window view of the metro station
	 */
	@NonNull
	public static View getInfoWindowMetroStation(@NonNull MetroStation metroStation, @Nullable String walkingTime, @NonNull Context context) {
		View view = LayoutInflater.from(context).inflate(R.layout.info_window_metro_station, null);

		// Configure metro line information
		TextView metroStationNameTextView = (TextView) view.findViewById(R.id.tv_station_name);
		String stationName = metroStation.getName();
		metroStationNameTextView.setText(stationName);
		configureLabelWaitingTime(walkingTime, view);

		FlexboxLayout linesIconAndWaitingTimesLayout = (FlexboxLayout) view.findViewById(R.id.layout_transfer_icons);

		List<MetroTransfer> metroTransfers = metroStation.getTransfers() == null ? new ArrayList<>() : new ArrayList<>(metroStation.getTransfers());

		// Add metro station as a transfer
		MetroTransfer.MetroTransferProperties transferProperties = new MetroTransfer.MetroTransferProperties();
		transferProperties.setStationCode(metroStation.getCode());
		transferProperties.setLineCode(metroStation.getLineCode());
		transferProperties.setLineName(metroStation.getLineName());
		transferProperties.setOperatorCode(Operator.METRO);
		MetroTransfer metroTransfer = new MetroTransfer();
		metroTransfer.setProperties(transferProperties);
		// The station's own line is added as a transfer so its icon appears next to the real
		// transfers.
		metroTransfers.add(metroTransfer);

		List<? extends LineTransfer> transferList = TransitManager.collapseTransferList(metroTransfers, false);
		for (LineTransfer transfer : transferList) {
			LineIconView lineTransferView = (LineIconView) LayoutInflater.from(context).inflate(R.layout.view_item_transfer_infowindow, linesIconAndWaitingTimesLayout, false);
			lineTransferView.setLineTransfer(transfer);
			linesIconAndWaitingTimesLayout.addView(lineTransferView);
		}

		linesIconAndWaitingTimesLayout.setVisibility(View.VISIBLE);
		return view;
	}

	public static void configureMetroStationInfoWindow(@Nullable GoogleMap googleMap, @Nullable final HashMap<Marker, MetroStation> stationList,
			@Nullable final MetroStation highlightedStation, @Nullable final BottomSheetBehaviorAnchorState mBottomSheetBehavior,
			@NonNull final BaseActivity baseActivity, @Nullable final LatLng previousBasePosition) {
		if (googleMap != null) {
			googleMap.setOnMarkerClickListener(new OnMarkerClickListener() {

				@Override
				public boolean onMarkerClick(final Marker marker) {
					// With no sheet behaviour, taps consume the click and never open a window.
					if (mBottomSheetBehavior != null) {
						if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
							marker.showInfoWindow();
						} else {
							mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
						}
					}

					return true;
				}

			});
			googleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
				@Override
				public View getInfoWindow(Marker marker) {
					if (stationList != null) {
						MetroStation station = stationList.get(marker);
						if (station != null) {

							String walkingTime = previousBasePosition != null ? getWalkingTime(previousBasePosition,
									marker.getPosition(), baseActivity) : null;

							return getInfoWindowMetroStation(station, walkingTime, baseActivity);
						}
					}
					return null;
				}

				@Override
				public View getInfoContents(Marker marker) {
					return null;
				}
			});
			// A null sheet is passed, so tapping the highlighted station's window only hides it.
			setInfoWindowClickListenerMetroStation(googleMap, stationList, highlightedStation, null, baseActivity);
		}
	}

	private static void setInfoWindowClickListenerMetroStation(@NonNull GoogleMap googleMap, @Nullable final HashMap<Marker, MetroStation> stationList,
			@Nullable final MetroStation highlightedStation, @Nullable final BottomSheetBehavior mBottomSheetBehavior,
			@NonNull final BaseActivity baseActivity) {
		googleMap.setOnInfoWindowClickListener(new OnInfoWindowClickListener() {

			@Override
			public void onInfoWindowClick(Marker marker) {
				if (stationList != null) {
					MetroStation metroStation = stationList.get(marker);
					if (metroStation != null) {
						// Stations are compared by code, not by instance.
						if (highlightedStation == null || metroStation.getCode() != highlightedStation.getCode()) {
							baseActivity.showMetroStation(metroStation);
						} else {
							marker.hideInfoWindow();
							if (mBottomSheetBehavior != null) {
								mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
							}
						}
					}
				}
			}
		});
	}

	/**
	 * Get information window view of a metro entrance
	 *
	 * @param entrance     The metro entrance which view info window must return
	 * @param walkingTime  The walking time to the metro entrance
	 * @param context      current activity context
	 * @return information window view of the metro entrance
	 */
	@NonNull
	public static View getInfoWindowMetroEntrance(@NonNull MetroEntrance entrance, @Nullable String walkingTime, @NonNull Context context) {
		View view = LayoutInflater.from(context).inflate(R.layout.info_window_metro_entrance, null);

		MetroEntranceItemController.from(view).bind(entrance, null);

		configureLabelWaitingTime(walkingTime, view);
		return view;
	}

	public static void configureMetroStationAndEntrancesInfoWindow(@Nullable GoogleMap googleMap, @Nullable final HashMap<Marker, MetroStation> stationsList,
			@Nullable final MetroStation highlightedStation, @Nullable final BottomSheetBehavior mBottomSheetBehavior,
			@Nullable final HashMap<Marker, MetroEntrance> entranceList, @NonNull final BaseActivity baseActivity, @Nullable final LatLng previousBasePosition) {
		if (googleMap != null) {
			googleMap.setOnMarkerClickListener(new OnMarkerClickListener() {

				@Override
				public boolean onMarkerClick(final Marker marker) {
					if (mBottomSheetBehavior != null) {
						if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
							marker.showInfoWindow();
						} else {
							mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
						}
					}
					return true;
				}

			});

			googleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
				@Override
				public View getInfoWindow(Marker marker) {
					String walkingTime = previousBasePosition != null ? getWalkingTime(previousBasePosition, marker.getPosition(), baseActivity) : null;

					// Stations are checked before entrances, so a marker present in both maps
					// shows the station window.
					if (stationsList != null) {
						MetroStation station = stationsList.get(marker);
						if (station != null) {
							return getInfoWindowMetroStation(station, walkingTime, baseActivity);
						}
					}

					if (entranceList != null) {
						MetroEntrance entrance = entranceList.get(marker);
						if (entrance != null) {
							return getInfoWindowMetroEntrance(entrance, walkingTime, baseActivity);
						}
					}

					return null;
				}

				@Override
				public View getInfoContents(Marker marker) {
					return null;
				}

			});

			// Only stationsList is consulted on window taps, so entrance windows do nothing when
			// tapped.
			setInfoWindowClickListenerMetroStation(googleMap, stationsList, highlightedStation, mBottomSheetBehavior, baseActivity);
		}
	}

	/**
	 * Display the infowindow view for an entrance and center the location in the googleMap
	 *
	 * @param googleMap googleMap instance of the activity that calls this method
	 * @param marker    the marker that has the information window
	 * @param entrance  the metro entrance which infowindow must be displayed in the googleMap
	 */
	public static void showInfoWindowMetroEntrance(@Nullable GoogleMap googleMap, @NonNull Marker marker, @NonNull MetroEntrance entrance) {
		if (googleMap != null) {
			// Move the camera
			CameraUpdate cameraMove = CameraUpdateFactory.newLatLngZoom(entrance.getLocation().getLatLng(), DEFAULT_ZOOM_LEVEL_ENTRANCE);
			// The animation and the window start together. The window does not wait for the
			// camera.
			googleMap.animateCamera(cameraMove);
			marker.showInfoWindow();
		}
	}

	private static void configureLabelWaitingTime(@Nullable String walkingTime, @NonNull View view) {
		// An empty or null time leaves the label hidden. Layouts without the label are tolerated.
		if (!TextUtils.isEmpty(walkingTime)) {
			LinearLayout waitingTimeLabelLayout = (LinearLayout) view.findViewById(R.id.layout_walking_time);
			TextView walkingTimeTextView = (TextView) view.findViewById(R.id.tv_walking_time);
			if (waitingTimeLabelLayout != null) {
				waitingTimeLabelLayout.setVisibility(View.VISIBLE);
			}
			if (walkingTimeTextView != null) {
				walkingTimeTextView.setText(walkingTime);
			}
		}
	}

	/**
	 * Return the bounds of the PolylineOptions found in the list polylinesOptionsList
	 * */
	public static LatLngBounds getBounds(Collection<PolylineOptions> polylinesOptionsList) {

		LatLngBounds.Builder latLngBoundsBuilder = new LatLngBounds.Builder();
		// build() throws if no polyline has any point.
		for (PolylineOptions polylineOptions : polylinesOptionsList) {
			for (LatLng latLnt : polylineOptions.getPoints()) {
				latLngBoundsBuilder.include(latLnt);
			}
		}
		return latLngBoundsBuilder.build();
	}

	/**
	 * Returns null instead of throwing when no points are given.
	 */
	public static LatLngBounds getBounds(LatLng... locationPoints) {

		if (locationPoints != null && locationPoints.length != 0) {
			LatLngBounds.Builder latLngBoundsBuilder = new LatLngBounds.Builder();
			for (LatLng locationPoint : locationPoints) {
				latLngBoundsBuilder.include(locationPoint);
			}

			return latLngBoundsBuilder.build();
		} else {
			return null;
		}
	}

	public static void centerMapInLocation(android.location.Location lastLocation, GoogleMap googleMap,
			@Nullable GoogleMap.CancelableCallback callback) {
		// Nothing happens without a location. The camera goes to the entrance zoom level 18.
		if (lastLocation != null) {
			LatLng mylocation = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
			centerMapInLocation(mylocation, googleMap, callback);
		}
	}

	public static void centerMapInLocation(LatLng mylocation, GoogleMap googleMap,
			@Nullable GoogleMap.CancelableCallback callback) {
		if (mylocation != null) {
			CameraUpdate location = CameraUpdateFactory.newCameraPosition(CameraPosition.
					fromLatLngZoom(mylocation, DEFAULT_ZOOM_LEVEL_ENTRANCE));

			if (callback == null) {
				googleMap.animateCamera(location);
			} else {
				googleMap.animateCamera(location, callback);
			}
		}
	}

	public static void centerMapInLocation(android.location.Location lastLocation, GoogleMap googleMap) {
		centerMapInLocation(lastLocation, googleMap, null);
	}

	public static void centerMapInLocationAndBounds(android.location.Location lastLocation, LatLngBounds latLngBounds, GoogleMap googleMap) {
		// With bounds given, lastLocation must be non-null. Padding is 20 * 3 = 60 px.
		if (latLngBounds != null) {
			// Center in the line
			CameraUpdate location = CameraUpdateFactory.newLatLngBounds(latLngBounds.including(
					new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude())), DEFAULT_MAP_PADDING * 3);
			googleMap.animateCamera(location);
		} else {
			centerMapInLocation(lastLocation, googleMap, null);
		}
	}

	public static void centerMapInBounds(android.location.Location lastLocation, LatLngBounds latLngBounds, GoogleMap googleMap) {
		if (latLngBounds != null) {
			// Center in the line
			CameraUpdate location = CameraUpdateFactory.newLatLngBounds(latLngBounds, DEFAULT_MAP_PADDING * 3);
			googleMap.animateCamera(location);
		} else if (lastLocation != null) {
			centerMapInLocation(lastLocation, googleMap, null);
		}
	}

	/**
	 * Return the distance between the north-east corner and the center of the visible region
	 * */
	public static int getDistanceVisibleMap(GoogleMap mapFragment) {
		if (mapFragment != null) {
			VisibleRegion visibleRegion = mapFragment.getProjection().getVisibleRegion();
			LatLngBounds latLngBounds = visibleRegion.latLngBounds;
			LatLng centerVisibleRegion = latLngBounds.getCenter();
			LatLng halfTopHorizontalVisibleRegion = latLngBounds.northeast;

			float[] distancia = new float[1];
			android.location.Location.distanceBetween(halfTopHorizontalVisibleRegion.latitude, halfTopHorizontalVisibleRegion.longitude,
					centerVisibleRegion.latitude, centerVisibleRegion.longitude, distancia);

			// Metres from the north-east corner to the centre, half the visible diagonal,
			// truncated.
			return (int) distancia[0];
		} else {
			// Return default distance when there is no map
			return DEFAULT_DISTANCE;
		}
	}
}
