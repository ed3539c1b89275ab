/*
 * Shows the transit map. It draws line paths as polylines, keeps station, entrance and bus stop
 * markers in three layers, and opens a stop or station profile when a marker's info window is
 * tapped. Path and marker data arrive as events on the Otto bus: path requests go through
 * MapRouteBuilder, and marker sets are requested as background jobs on the JobManager. The
 * resulting events fill mPathOptions and the marker layers. Map setup runs from onActivityCreated
 * or onMapAvailable while isUpdateNeeded is set. The arguments bundle picks the start: no
 * arguments zooms to the user, a line code draws that line, and a stop code opens that stop's info
 * window once its marker is shown.
 */
package com.belsanex.tmbmobile.ui.maps;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.belsanex.tmbmobile.JoTMBe;
import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.events.DrawLineRequestedEvent;
import com.belsanex.tmbmobile.model.events.LinePathAvailableEvent;
import com.belsanex.tmbmobile.model.events.MarkersAvailableEvent;
import com.belsanex.tmbmobile.model.events.ShowBusStopProfileEvent;
import com.belsanex.tmbmobile.model.events.ShowMetroStationProfileEvent;
import com.belsanex.tmbmobile.net.jobs.ProcessMapMarkersJob;
import com.belsanex.tmbmobile.ui.BaseActivity;
import com.belsanex.tmbmobile.utils.FIFOMapQueue;
import com.belsanex.tmbmobile.utils.MapUtils;
import com.belsanex.tmbmobile.utils.SystemPermissions;
import com.belsanex.tmbmobile.utils.Utils;
import com.belsanex.tmbmobile.utils.enums.MapMarkerType;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class InteractiveMapFragment extends BaseSupportMapFragment {

    public static final float DEFAULT_ZOOM_LEVEL = 13.0f;

    public static final float MIN_ZOOM_LEVEL_STATIONS = 14;
    public static final float MIN_ZOOM_LEVEL_STOPS = 16;
    public static final float MIN_ZOOM_LEVEL_ENTRANCE = 15;
    public static final int MAX_PATHS_IN_MAP = 10;
    public static final LatLng BARCELONA = new LatLng(41.3850639, 2.1734035);
    public static final String ARG_LINE_CODE = "code";
    public static final String ARG_MAP_ACTIONBAR_TITLE = "arg: map title";

    /***
     * Creates a new {@link InteractiveMapFragment}
     *
     * @return a new fragment
     */
    public static InteractiveMapFragment build(String code, String title) {
        // Camera
        GoogleMapOptions mapOptions = new GoogleMapOptions();
        // Line maps start centred on Barcelona at zoom 13. The position-based builders start at
        // the given point at the bus stop zoom of 16 instead.
        mapOptions.camera(new CameraPosition(BARCELONA, DEFAULT_ZOOM_LEVEL, 0, 0));

        // Unlike newInstance, this bundle carries a line code and no stop code. So
        // updateMapIfReady requests that line's path, and showPopupIfNeeded does nothing.
        Bundle args = buildArgs(mapOptions);
        args.putString(ARG_LINE_CODE, code);
        args.putString(ARG_MAP_ACTIONBAR_TITLE, title);

        InteractiveMapFragment fragment = new InteractiveMapFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static InteractiveMapFragment build(LatLng position, String stopCode) {

        // Camera
        GoogleMapOptions mapOptions = new GoogleMapOptions();
        mapOptions.camera(new CameraPosition(position, MIN_ZOOM_LEVEL_STOPS, 0, 0));

        // Passes a null title, so buildArgs stores none and getTitle falls back to the default
        // menu title.
        return newInstance(mapOptions, stopCode, null);
    }

    /**
     * Creates a new {@link InteractiveMapFragment}
     *
     * @return a new fragment
     */
    public static InteractiveMapFragment build(LatLng position, String stopCode, String title) {

        // Camera
        GoogleMapOptions mapOptions = new GoogleMapOptions();
        mapOptions.camera(new CameraPosition(position, MIN_ZOOM_LEVEL_STOPS, 0, 0));

        return newInstance(mapOptions, stopCode, title);
    }

    /**
     * Creates a new instance of the map fragment with some options.
     *
     * @param options the options.
     * @return the fragment.
     */
    public static InteractiveMapFragment newInstance(GoogleMapOptions options, String stopCode, String title) {
        InteractiveMapFragment fragment = new InteractiveMapFragment();

        Bundle args = buildArgs(options, stopCode, title);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Returns a new arguments bundle
     */
    public static Bundle buildArgs(GoogleMapOptions options) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("MapOptions", options);
        return bundle;
    }

    public static Bundle buildArgs(GoogleMapOptions options, String stopCode, String title) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("MapOptions", options);
        // Stored even when null, because showPopupIfNeeded checks only that the key exists.
        bundle.putString("arg: stop code", stopCode);
        // A null or empty title is left out, so getTitle falls back to the menu_item_where string.
        if (title != null && !TextUtils.isEmpty(title)) {
            bundle.putString(ARG_MAP_ACTIONBAR_TITLE, title);
        }

        return bundle;
    }

    @Override
    public String getTitle() {
        // With no arguments, or arguments without a title key, the default title is used.
        // build(code, title) always stores the key, so a null title passed there returns null
        // rather than the default.
        if (getArguments() == null) {
            return getString(R.string.menu_item_where);
        } else {
            return getArguments().containsKey(ARG_MAP_ACTIONBAR_TITLE) ? getArguments().getString
                    (ARG_MAP_ACTIONBAR_TITLE) : getString(R.string.menu_item_where);
        }

    }

    @Inject
    MapRouteBuilder mRouteBuilder;

    @Inject
    JobManager mJobManager;

    @Inject
    Bus mBus;

    @Inject
    Context mContext;

    private MapWrapperLayout mWrapper;
    /**
     * Path options keyed by line code, created with a capacity of MAX_PATHS_IN_MAP (10). They
     * outlive the drawn polylines and are what refreshPaths redraws from.
     */
    private FIFOMapQueue<String, PolylineOptions> mPathOptions = new FIFOMapQueue<String, PolylineOptions>(MAX_PATHS_IN_MAP);
    /**
     * Polylines currently on the map. refreshPaths clears and rebuilds them from mPathOptions.
     */
    private List<Polyline> mPaths = new ArrayList<Polyline>(MAX_PATHS_IN_MAP);

    /**
     * Shared with the three layers through updateVisibility. The info window adapter and the click
     * listener look up each marker's descriptor here. A marker with no entry gets the map's
     * default info window, because both adapter methods return null for it.
     */
    private Map<Marker, InfoWindowDescriptor> mMarkers = new HashMap<>();

    /**
     * Each layer gets its own zoom threshold: 14 for stations, 15 for entrances and 16 for bus
     * stops.
     */
    private MarkerLayer mStationMarkers = new MarkerLayer(MIN_ZOOM_LEVEL_STATIONS);
    private MarkerLayer mEntranceMarkers = new MarkerLayer(MIN_ZOOM_LEVEL_ENTRANCE);
    private MarkerLayer mBusStopMarkers = new MarkerLayer(MIN_ZOOM_LEVEL_STOPS);

    private CustomInfoWindow mInfoWindow;

    private BaseActivity mActivity;
    private String mStopCode;
    /**
     * Set true only when onCreate inflates the info window, and cleared when an info window is
     * tapped. While it is true, onActivityCreated and onMapAvailable run the full map setup.
     */
    private boolean isUpdateNeeded;

    public InteractiveMapFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the bus registration below, because mBus is one of the
        // injected fields.
        JoTMBe.inject(this);

        setHasOptionsMenu(true);

        // The fragment stays registered for its whole life. mBusEventListener is registered
        // separately, and only while the fragment is resumed.
        mBus.register(this);

        // Every new instance, fresh or restored (after a rotation its map is new too), inflates
        // its info window and schedules the first map setup.
        if (mInfoWindow == null) {
            mInfoWindow = (CustomInfoWindow)LayoutInflater.from(getActivity())
                    .inflate(R.layout.view_infowindow, mWrapper, false);
            isUpdateNeeded = true;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof BaseActivity) {
            // Kept only for BaseActivity hosts. With any other host it stays null, and the locate
            // menu item does nothing.
            mActivity = (BaseActivity) activity;
        }
    }

    @Override
    public void onDetach() {
        // Cleared so that getBaseActivity returns null once the fragment is detached.
        mActivity = null;
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Paired with the unregister in onPause, so the listener forwards events only while the
        // fragment is resumed.
        mBus.register(mBusEventListener);
        if(getMap() != null) {
            mWrapper.init(getMap(),
                    Utils.dpToPixels(getActivity(), 20));
        }
    }

    @Override
    protected void onMapAvailable() {
        super.onMapAvailable();

        if(getMap() != null) {
            mWrapper.init(getMap(),
                    Utils.dpToPixels(getActivity(), 20));
            // Covers the case where the map becomes available after onActivityCreated has already
            // found it null.
            if(isUpdateNeeded) {
                updateMapIfReady();
            }
        }
    }

    @Override
    public void onPause() {
        mBus.unregister(mBusEventListener);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The fragment itself, registered in onCreate, leaves the bus with it.
        mBus.unregister(this);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);

        // The map view is wrapped in a MapWrapperLayout, and the wrapper is returned as the
        // fragment's view. getInfoWindow later hands this same wrapper the tapped marker and the
        // info window view.
        mWrapper = new MapWrapperLayout(getActivity());
        mWrapper.addView(v, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        return mWrapper;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (isUpdateNeeded) {
            updateMapIfReady();
        }

        // Sends an app view hit, with the screen name "OnSoc" set through the "&cd" parameter.
        EasyTracker easyTracker = EasyTracker.getInstance(getActivity());

        easyTracker.set("&cd", "OnSoc");
        easyTracker.send(MapBuilder.createAppView().build());
    }

    /**
     * Requests the path of a line so it can be drawn on the map.
     *
     * @param lineCode code of the line
     */
    public void addRouteToMap(String lineCode) {
        // A line already held in mPathOptions is not requested again, so repeated draw requests
        // for it do nothing.
        if (!mPathOptions.containsKey(lineCode)) {
            mRouteBuilder.getPath(lineCode);
        }
    }

    /***
     * Removes path from the map. To show the paths again, they must be
     * redrawn.
     */
    public void clearPaths() {
        // Only removes the drawn polylines. mPathOptions is kept, so refreshPaths can draw them
        // again.
        for (Polyline polyline : mPaths) {
            polyline.remove();
        }
        mPaths.clear();
    }

    /**
     * Redraws all paths in the map
     *
     * @param animated whether the camera update is animated
     */
    protected void refreshPaths(boolean animated) {
        // Clearing first keeps each path drawn once. Without it, every refresh would stack
        // duplicate polylines.
        clearPaths();

        for (PolylineOptions pathOption : mPathOptions.items()) {
            mPaths.add(getMap().addPolyline(pathOption));
        }

        // The camera fits the paths only when exactly one is drawn, for example the first line
        // added. A second or later line leaves the view where it is.
        if (mPaths.size() == 1) {
            updateCamera(animated);
        }
    }

    /**
     * Check is is possible to add markers and paths.
     * Does not pre-process any path.
     */
    private void updateMapIfReady() {
        GoogleMap map = getMap();
        if (map != null) {
            configureMap(map);
            // Redraws any stored paths without animation, before a new line is requested.
            refreshPaths(false);

            // Without arguments the map centres on the user. With arguments, only a non-empty line
            // code triggers a path request.
            if (getArguments() == null) {
                zoomToMyPosition();
            } else {
                final String mCode = getArguments().getString(ARG_LINE_CODE);
                if (!TextUtils.isEmpty(mCode)) {
                    addRouteToMap(mCode);
                }
            }
        }
    }

    /**
     * Selects the correct point of view of the camera, based in the
     * available routes
     */
    private void updateCamera(boolean animated) {
        if (mPathOptions.size() > 0 && mPathOptions.items() != null && mPathOptions.items().size
                () > 0) {
            // Fits the bounds of every stored path, not just the newest one, with 10 px of
            // padding.
            final LatLngBounds bounds = MapUtils.getBounds(mPathOptions.items());
            final int padding = 10;
            final CameraUpdate location = CameraUpdateFactory.newLatLngBounds(bounds, padding);
            safeUpdateCamera(location, animated);
        }
    }

    @SuppressWarnings("unused")
    private Object mBusEventListener = new Object() {
        @Subscribe
        public void onMarkersAvailableEvent(MarkersAvailableEvent event) {
            InteractiveMapFragment.this.onMarkersAvailableEvent(event);
        }

        @Subscribe
        public void onDrawLineRequested(DrawLineRequestedEvent event) {
            InteractiveMapFragment.this.onDrawLineRequested(event);
        }

        @Subscribe
        public void onLinePathAvailableEvent(LinePathAvailableEvent event) {
            InteractiveMapFragment.this.onLinePathAvailableEvent(event);
        }
    };


    @Subscribe
    public void onMarkersAvailableEvent(MarkersAvailableEvent event) {
        // Marker events that arrive before the map exists are dropped. configureMap queues jobs
        // again for any layer that is still empty.
        if (getMap() == null) {
            return;
        }

        // Each marker type goes to its own layer, which then updates its visibility against the
        // current map, with mMarkers passed along. Any other type is ignored.
        switch (event.getType()) {
            case STOP:
                mBusStopMarkers.addMarkers(event.getMarkers());
                mBusStopMarkers.updateVisibility(getMap(), mMarkers);
                break;
            case STATION:
                mStationMarkers.addMarkers(event.getMarkers());
                mStationMarkers.updateVisibility(getMap(), mMarkers);
                break;
            case ENTRANCE:
                mEntranceMarkers.addMarkers(event.getMarkers());
                mEntranceMarkers.updateVisibility(getMap(), mMarkers);
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onDrawLineRequested(DrawLineRequestedEvent event) {
        addRouteToMap(event.getLineCode());
    }

    @Subscribe
    public void onLinePathAvailableEvent(LinePathAvailableEvent event) {
        // Adds the option to the fifo map
        int color = MapUtils.getLineColor(mContext, event.getLineCode());

        // Direction 1 is drawn translucent. The mask keeps the RGB bits and clears every alpha bit
        // but the top one, so 0xFF123456 becomes 0x80123456, about half opacity.
        if (event.getDirection() == 1) {
            // Makes line color translucent
            color = color & 0x80FFFFFF;
        }

        // The path is stored even when there is no map yet, so the next refresh draws it.
        mPathOptions.putItem(event.getLineCode(), new PolylineOptions()
                .addAll(event.getPath()).color(color), event.getDirection());

        if (getMap() != null) {
            // Animated, unlike the first draw in updateMapIfReady.
            refreshPaths(true);
        }
    }


    /**
     * Configures the map adding marker layers, info windows and listeners
     * specific to the map.
     */
    public void configureMap(final GoogleMap map) {
        mWrapper.init(map,
                Utils.dpToPixels(getActivity(), 20));
        // A marker job is queued only for a layer that is still empty, so running configureMap
        // again does not refetch markers that are already loaded.
        if (mStationMarkers.isEmpty()) {
            mJobManager.addJob(new ProcessMapMarkersJob(999, MapMarkerType.STATION));
        }

        if (mEntranceMarkers.isEmpty()) {
            mJobManager.addJob(new ProcessMapMarkersJob(999, MapMarkerType.ENTRANCE));
        }

        if (mBusStopMarkers.isEmpty()) {
            mJobManager.addJob(new ProcessMapMarkersJob(999, MapMarkerType.STOP));
        }

        // The built-in location and zoom buttons are hidden. Locating is offered through the
        // menu_locate item instead.
        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.getUiSettings().setZoomControlsEnabled(false);
        // The my-location layer is turned on only if location permission is already granted. No
        // permission request is made here.
        setMapLocationEnabled(map);
        map.setIndoorEnabled(false);

        // Every camera move has all three layers re-check their visibility against the new camera
        // position.
        map.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                mStationMarkers.updateVisibility(map, mMarkers);
                mBusStopMarkers.updateVisibility(map, mMarkers);
                mEntranceMarkers.updateVisibility(map, mMarkers);
            }
        });

        // Custom info window for markers
        map.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {

            @Override
            public View getInfoWindow(Marker marker) {
                InfoWindowDescriptor mDescriptor = mMarkers.get(marker);

                if (mDescriptor == null) {
                    return null;
                }

                // The one shared info window view is reconfigured for each marker. The wrapper is
                // told which marker and which view it now belongs to.
                mInfoWindow.configure(mDescriptor);
                mWrapper.setMarker(marker);
                mWrapper.setInfoWindow(mInfoWindow);

                return mInfoWindow;
            }

            @Override
            public View getInfoContents(Marker marker) {
                // Not used for markers handled above, because getInfoWindow has already returned a
                // view for them.
                return null;
            }
        });

        // Setting on tap listener for the info window to open the stop or station profile
        map.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                final InfoWindowDescriptor mDescriptor = mMarkers.get(marker);
                // Cleared so that if this instance passes through onActivityCreated or
                // onMapAvailable again, map setup is not repeated.
                isUpdateNeeded = false;

                switch (mDescriptor.getType()) {
                    case STOP:
                        mBus.post(new ShowBusStopProfileEvent(mDescriptor.getCode(), mDescriptor.getName()));
                        break;
                    case ENTRANCE:
                    // Entrances fall through and open the metro station profile, the same as
                    // stations.
                    case STATION:
                        mBus.post(new ShowMetroStationProfileEvent(mDescriptor.getCode(), mDescriptor.getName()));
                        break;
                }
                marker.hideInfoWindow();
            }
        });

        // Runs last, after the layers and listeners are in place. It runs on every configureMap
        // call, so listeners for the stop code are added again each time.
        showPopupIfNeeded();
    }

    private void setMapLocationEnabled(GoogleMap map) {
        // Get My Location data, if enabled
        if (map != null && SystemPermissions.checkLocationPermissionWithoutRequest(getActivity())) {
            map.setMyLocationEnabled(true);
        }
    }

    /**
     * Checks if we have arguments on the bundle, to search for specific info window
     * and show it.
     */
    private void showPopupIfNeeded() {
        // Both the bus stop and the station layers listen for the code, since it may belong to
        // either. Whichever layer shows the marker first opens its info window and removes only
        // its own listener.
        if (getArguments() != null && getArguments().containsKey("arg: stop code")) {

            mStopCode = getArguments().getString("arg: stop code");

            mBusStopMarkers.addListener(mStopCode, new MarkerLayer.OnMarkerVisibleListener() {
                @Override
                public void onMarkerVisible(Marker marker) {
                    marker.showInfoWindow();
                    mBusStopMarkers.removeListener(mStopCode);
                }
            });

            mStationMarkers.addListener(mStopCode, new MarkerLayer.OnMarkerVisibleListener() {
                @Override
                public void onMarkerVisible(Marker marker) {
                    marker.showInfoWindow();
                    mStationMarkers.removeListener(mStopCode);
                }
            });
        }
    }

    /**
     * Moves the camera to Barcelona, then to the location of the user once it is known.
     */
    private void zoomToMyPosition() {
        final GoogleMap mMap = getMap();
        // Moves straight to Barcelona at the station zoom of 14, so there is a view before any
        // location fix arrives.
        final CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(BARCELONA, MIN_ZOOM_LEVEL_STATIONS);
        mMap.moveCamera(cameraUpdate);
        if (mMap != null) {
            // One-shot: on the first location fix the camera jumps to the user at zoom 16 and the
            // listener removes itself, so later fixes do not move the camera.
            mMap.setOnMyLocationChangeListener(new GoogleMap.OnMyLocationChangeListener() {
                @Override
                public void onMyLocationChange(Location location) {
                    LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
                    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(ll, MIN_ZOOM_LEVEL_STOPS));
                    mMap.setOnMyLocationChangeListener(null);
                }
            });
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_where_am_i, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean wasHandled;

        switch (item.getItemId()) {
            case R.id.menu_locate: {
                // The item is still reported as handled, without moving the camera, when there is
                // no map, no BaseActivity host, no Play Services or no last known location.
                if (getMap() != null && getBaseActivity() != null
                        && getBaseActivity().isArePlayServicesAvailable()) {
                    Location location = getBaseActivity().getLastKnownLocation(true);
                    if (location != null) {
                        final LatLng pos = new LatLng(location.getLatitude(), location.getLongitude());
                        getMap().animateCamera(CameraUpdateFactory.newLatLng(pos));
                    }
                }
                wasHandled = true;
            }
            break;
            case R.id.menu_delete: {
                clearPaths();
                // Unlike clearPaths alone, this also empties the stored options. The lines are
                // gone for good, and addRouteToMap will request them again.
                mPathOptions.clear();

                wasHandled = true;
            }
            break;
            default:
                wasHandled = super.onOptionsItemSelected(item);
                break;
        }

        return wasHandled;
    }

    protected BaseActivity getBaseActivity() {
        // Null before onAttach, after onDetach, or when the host is not a BaseActivity.
        return mActivity;
    }
}
