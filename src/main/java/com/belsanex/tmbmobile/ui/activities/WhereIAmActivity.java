/*
 * Shows nearby transit stops and stations around a chosen point on a map, with a list in a bottom
 * sheet. The first location fix, or coordinates passed in the intent, builds the bottom sheet and
 * map, and the map's initial camera callback runs the first search. Every later camera move goes
 * through scheduleSearch, a 700 ms debounce on a main-thread handler, and then through
 * searchIfMoved and searchNearby. Results inside the visible bounds are sorted by distance into
 * searchResults. refreshMarkers then redraws the markers and, through getVisibleResults and
 * updateMapMarkers, fills the list for the selected tab.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Menu;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.TransitManager;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.BusStop;
import com.belsanex.tmbmobile.model.MetroStation;
import com.belsanex.tmbmobile.model.TransitSearchResult;
import com.belsanex.tmbmobile.model.TransitSearchResultType;
import com.belsanex.tmbmobile.ui.adapters.TransitSearchResultAdapter;
import com.belsanex.tmbmobile.ui.fragments.BaseMapFragment;
import com.belsanex.tmbmobile.ui.fragments.BottomSheetMapFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import maps.MapMarkers;

import markers.StopId;

import places.PlaceProvider;

import utils.AccessLandingNavigator;
import utils.ActivityTransitions;
import utils.DialogUtils;
import utils.PermissionUtils;
import util.ValueProvider;

import com.belsanex.tmbmobile.utils.Logger;

/**
 * Shows the transit stops and stations near a location, on a map and in a bottom sheet list
 */
public class WhereIAmActivity extends BaseToolbarBackActivity {

    // UI
    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.nested_recyclerview)
    RecyclerView nestedRecyclerView;

    // Bottom sheet nested recycler view adapter
    private TransitSearchResultAdapter resultsAdapter;

    // Map
    private GoogleMap map;
    /**
     * Passed to MapMarkers.showMarkers on each redraw; refreshMarkers clears it first so entries
     * from an earlier search do not carry over.
     */
    private final HashMap<StopId, TransitSearchResult> markerResults = new HashMap<>();

    /**
     * Replaced on every scheduleSearch; the previous instance's pending message is removed first,
     * so only the newest one is live.
     */
    private RefreshHandler refreshHandler;
    private BottomSheetBehavior bottomSheetBehavior;
    private BottomSheetMapFragment mapFragment;

    // State
    private LatLng selectedLocation;
    /**
     * True until the first usable location fix; later fixes are ignored so the sheet and map are
     * not set up twice.
     */
    private boolean awaitingInitialLocation = true;
    /**
     * Marker whose info window is open; set on marker selection, hidden while the sheet is
     * expanded and shown again when it collapses.
     */
    private StopId infoWindow;
    private PlaceProvider placeProvider;
    /**
     * Passed to MapMarkers.showMarkers and reset to null right after, so it affects only the next
     * redraw.
     */
    private TransitSearchResult selectedResult;

    // Tabs
    private int selectedTab;
    /**
     * Results of the latest search that fell inside the visible bounds, sorted nearest first; null
     * until the first successful search.
     */
    private List<TransitSearchResult> searchResults;
    /**
     * Reused list refilled by filterResultsByType for tabs 1 and 2; updateMapMarkers reads it, so
     * it must be refilled before that call.
     */
    private List<TransitSearchResult> filteredResults;

    // Search
    private LatLng lastSearchLocation;
    /**
     * Radius last sent with a successful search; searchIfMoved sets it to 0 before deciding
     * whether to search again.
     */
    private int searchRadius;

    /* Public Steps and interface */
    // -------------------------------------------------------------------------------------------

    public static Intent createIntent(Context context, double latitude, double longitude) {
        // The extras are read back in onLocationAcquired, where they take precedence over the
        // device location.
        Intent intent = new Intent(context, WhereIAmActivity.class);
        intent.putExtra("select_place:latitude", latitude);
        intent.putExtra("select_place:longitude", longitude);
        return intent;
    }

    /** The screen at the device's location (the launcher shortcut gives no place). */
    public static Intent createIntent(Context context) {
        // Without extras, onLocationAcquired falls back to the device fix for both coordinates.
        return new Intent(context, WhereIAmActivity.class);
    }

    public static Intent createDefaultIntent(Context context) {
        return SelectPlaceActivity.newIntent(context, 4);
    }

    /* Implements */
    // -------------------------------------------------------------------------------------------

    @Override
    protected String getName() {
        return "On sóc";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returns before the layout, adapter and tabs exist, so nothing else in onCreate runs
        // without Play Services.
        if (!isGooglePlayServicesAvailable()) {
            return;
        }

        setContentView(R.layout.activity_where_i_am);
        setTitle(R.string.where_am_i_title);
        placeProvider = TMBApp.getInstance().getComponent().getPlaceProvider();
        // List clicks lead to the detail screens: bus stops through an API lookup, metro stations
        // directly.
        resultsAdapter = new TransitSearchResultAdapter(this, new TransitSearchResultAdapter.SearchResultClickListener() {
            @Override
            public void onBusStopClick(BusStop busStop) {
                openBusStopDetail(busStop);
            }

            @Override
            public void onMetroStationClick(MetroStation metroStation) {
                openMetroStationDetail(metroStation);
            }
        });

        nestedRecyclerView.setAdapter(resultsAdapter);
        nestedRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Created here because filterResultsByType clears it without a null check.
        filteredResults = new ArrayList<>();
        setupTabs();
    }

    /**
     * Infla el menu con la acción de entrar en TMB GO
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tmbgo, menu);
        // The listener goes on the action view, because a custom action view does not route clicks
        // through onOptionsItemSelected.
        menu.findItem(R.id.item_menu_tmbgo)
                .getActionView().setOnClickListener(this::onLoginClick);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Llega la localització del usuari. Nomes sera utilitzada en el primer moment
     *
     * @param location Localitzacio de l'usuari
     */
    @Override
    protected void onLocationAcquired(Location location) {
        super.onLocationAcquired(location);

        if (awaitingInitialLocation) {
            // When the activity is closing, setup is skipped and awaitingInitialLocation stays
            // true.
            if (!isDestroyed() && !isFinishing()) {
                // the location passed in the intent wins over the user's location
                double latitude = getIntent().getDoubleExtra("select_place:latitude", location.getLatitude());
                double longitude = getIntent().getDoubleExtra("select_place:longitude", location.getLongitude());
                // Must be set before setupBottomSheet, since onMapReady and refreshMarkers read
                // selectedLocation.
                selectedLocation = new LatLng(latitude, longitude);
                setupBottomSheet();
                // The adapter gets the selected point as its user location, which may be the
                // intent's coordinates rather than the device fix.
                resultsAdapter.setUserLocation(selectedLocation);
                awaitingInitialLocation = false;
            }
        }
    }


    /**
     * Error al obtenir la localitzacio
     *
     * @param throwable Error al obtenir la localitzacio
     */
    @Override
    protected void onLocationError(Throwable throwable) {
        super.onLocationError(throwable);
        showLocationError();
    }

    /**
     * Permis de localitzacio denegat
     */
    @Override
    public void onLocationPermissionDenied() {
        if (!isFinishing()) {
            // If the system would show a rationale, the dialog only closes the screen; otherwise
            // it also offers the app settings. Both paths finish the activity.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                DialogUtils.showDialog(this, getString(R.string.permissions_required), getString(R.string.permissions_location_warning),
                        R.string.actions_understood, this::onPermissionRationaleOk, null, null, null, false);
            } else {
                DialogUtils.showDialog(this, getString(R.string.permissions_required), getString(R.string.permissions_location_warning),
                        R.string.actions_understood, this::onPermissionDeniedClose,
                        R.string.settings_main_title, this::onOpenSettings, null, false);
            }
        }
    }

    /**
     * Impedeix continuar si no s'ha pogut aconseguir la localitzacio
     */
    @Override
    protected void onLocationUnavailable() {
        super.onLocationUnavailable();
        showLocationError();
    }

    @Override
    protected void onPlayServicesUnavailable() {
        DialogUtils.showPlayServicesDialog(this, this::onPlayServicesClose);
    }

    private void setupBottomSheet() {
        // The recycler view itself acts as the bottom sheet and starts collapsed.
        bottomSheetBehavior = BottomSheetBehavior.from(nestedRecyclerView);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        mapFragment = (BottomSheetMapFragment) getSupportFragmentManager().findFragmentById(R.id.base_map_fragment);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    // Expanded: the map offset is the difference of the two sheet heights, e.g.
                    // 400 px and 150 px give 250 px, and the open info window is hidden.
                    float finalX = getResources().getDimension(R.dimen.bottom_sheet_max_height) - getResources().getDimension(R.dimen.bottom_sheet_min_height);
                    mapFragment.onSheetStateChanged(1, 0, finalX);
                    hideInfoWindow();
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    // Collapsed: the offset is reset to zero and any remembered info window is
                    // shown again.
                    mapFragment.onSheetStateChanged(2, 0, 0);
                    showInfoWindow();
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                Logger.debug("OFFSET - %f", slideOffset);
                //the offset to fit the map is calculated doing: max_height - min_height
                float offset = getResources().getDimension(R.dimen.bottom_sheet_max_height) - getResources().getDimension(R.dimen.bottom_sheet_min_height);
                mapFragment.onSlideOffset(offset, slideOffset);
            }
        });

        // Setup map
        mapFragment.setMapReadyListener(WhereIAmActivity.this::onMapReady);
        mapFragment.setTapListener(this::collapseSheet);
        // Center and camera changes both just schedule the debounced search; the positions they
        // carry go unused, because searchIfMoved reads the map center itself.
        mapFragment.setLocationListener(new BaseMapFragment.MapCameraListener() {
            @Override
            public void onCenterUpdate(LatLng center) {
                scheduleSearch();
            }

            @Override
            public void onCameraUpdate(LatLng position, boolean canUpdateCenter) {
                scheduleSearch();
            }
        });

        if (mapFragment.getView() != null) {
            // Hides the map and its markers from accessibility services; the list presents the
            // same results.
            mapFragment.getView().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }
    }


    /* Privates
    -----------------------------------------------------*/

    private boolean collapseSheetOnMarker(StopId id) {
        // Used as the marker click handler: an expanded sheet is collapsed; it always returns
        // false.
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        return false;
    }

    /**
     * Return true if there is no bottom sheet yet or it is not expanded
     */
    private final ValueProvider<Boolean> sheetNotExpanded = new ValueProvider<Boolean>() {
        @Override
        public Boolean getValue() {
            // Before setupBottomSheet the behavior is null, and that counts as not expanded.
            return bottomSheetBehavior == null || bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED;
        }
    };

    private void onMapReady(GoogleMap map) {
        this.map = map;
        // The initial search starts only when the camera callback finishes; a cancelled animation
        // starts none here, which leaves the debounced search from the camera listener.
        MapMarkers.setupMap(selectedLocation, map, new GoogleMap.CancelableCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onFinish() {
                searchNearby(selectedLocation);
            }
        });
    }

    private void onPermissionDeniedClose(View view) {
        finish();
    }

    private void onOpenSettings(View view) {
        PermissionUtils.openSettings(this);
        finish();
    }

    /**
     * If play services was not available the dialog was shown and there was user action
     */
    private void onPlayServicesClose(View view) {
        finish();
    }

    /**
     * The error dialog has been shown and the only way of interaction it's close the activity
     */
    private void onLocationErrorClose(View view) {
        finish();
    }

    private void openBusStopDetail(BusStop busStop) {
        Logger.info("onBusStopClicked() called with: busStop = [" + busStop + "]");
        DialogUtils.showProgress(this);
        // Looks the stop up again by its code and opens the first match; an empty reply or a
        // failure falls back to the clicked stop.
        TransitManager.getBusStops(String.valueOf(busStop.getCode()), new ApiListener<List<BusStop>>() {
            @Override
            public void onResponse(List<BusStop> busStops) {
                // The progress dialog is hidden on both the success and failure paths before
                // navigating.
                DialogUtils.hideProgress();
                Intent intent;
                if (!busStops.isEmpty())
                    intent = BusStopDetailActivity.createIntent(WhereIAmActivity.this, busStops.get(0), null);
                else
                    intent = BusStopDetailActivity.createIntent(WhereIAmActivity.this, busStop, null);
                startActivity(intent);
                ActivityTransitions.applyOpenTransition(WhereIAmActivity.this);
            }

            @Override
            public void onFailed(String errorDescription, int errorCode) {
                DialogUtils.hideProgress();
                Intent intent = BusStopDetailActivity.createIntent(WhereIAmActivity.this, busStop, null);
                startActivity(intent);
                ActivityTransitions.applyOpenTransition(WhereIAmActivity.this);
            }
        });
    }

    private void openMetroStationDetail(MetroStation metroStation) {
        Logger.info("onMetroStationClicked() called with: metroStation = [" + metroStation + "]");
        final Intent intent = MetroStationDetailActivity.createIntent(this, metroStation);
        startActivity(intent);
        ActivityTransitions.applyOpenTransition(this);
    }

    private void setupTabs() {
        mTabLayout.addTab(mTabLayout.newTab().setContentDescription(getString(R.string.accessibility_all_transport)).setText(R.string.where_am_i_tab_all));
        mTabLayout.addTab(mTabLayout.newTab().setContentDescription(getString(R.string.accessibility_bus_transport)).setText(R.string.where_am_i_tab_bus));
        mTabLayout.addTab(mTabLayout.newTab().setContentDescription(getString(R.string.metro_transport_accessibility)).setText(R.string.where_am_i_tab_metro));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 is all transport, 1 bus and 2 metro, in the order the tabs are added
                // above.
                selectedTab = mTabLayout.getSelectedTabPosition();
                // Before the first search there is nothing to redraw; the stored tab applies when
                // results arrive.
                if (searchResults != null) {
                    refreshMarkers();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void searchNearby(final LatLng location) {
        // Clamp the search radius between 80 and 400
        int radius = Math.max(80, Math.min(MapMarkers.getSearchRadius(map), 400));

        TransitManager.searchNearTransitElements(location.latitude, location.longitude, radius, new ApiListener<List<TransitSearchResult>>() {
            @Override
            public void onResponse(List<TransitSearchResult> transitSearchResults) {
                // Radius and location are recorded only on success, so after a failure
                // searchIfMoved still compares against the last successful center.
                searchRadius = radius;
                lastSearchLocation = location;
                final LatLngBounds visibleBounds = mapFragment.getVisibleBounds();
                final List<TransitSearchResult> sortedResults = new ArrayList<>();

                // Without visible bounds the response is dropped, and the list and markers keep
                // the earlier results.
                if (visibleBounds != null) {
                    //filter for everything in the map
                    for (TransitSearchResult result : transitSearchResults) {
                        if (visibleBounds.contains(result.getLocation().getLatLng())) {
                            sortedResults.add(result);
                        }
                    }

                    //update lists
                    searchResults = sortedResults;
                    final double latitude = location.latitude;
                    final double longitude = location.longitude;
                    // Orders by straight-line distance in metres from the search center, nearest
                    // first; e.g. a stop 120 m away comes before one 300 m away.
                    java.util.Collections.sort(sortedResults, (left, right) -> {
                        float[] leftDistance = new float[1];
                        float[] rightDistance = new float[1];

                        Location.distanceBetween(latitude, longitude, left.getLocation().getLatitude(), left.getLocation().getLongitude(), leftDistance);
                        Location.distanceBetween(latitude, longitude, right.getLocation().getLatitude(), right.getLocation().getLongitude(), rightDistance);
                        return Float.compare(Math.abs(leftDistance[0]), Math.abs(rightDistance[0]));
                    });
                    placeProvider.getPlaceSearch().refresh();

                    refreshMarkers();
                }
            }

            @Override
            public void onFailed(String error, int code) {
                // The previous results and search center stay unchanged on failure.
                showGenericError(code);
            }
        });
    }

    private void scheduleSearch() {
        // Drops the search still pending on the old handler, so moves at 0, 300 and 600 ms give a
        // single search at 1300 ms.
        if (refreshHandler != null) {
            refreshHandler.removeMessages(1);
        }

        refreshHandler = new RefreshHandler(this);
        Message message = new Message();
        message.what = 1;
        refreshHandler.sendMessageDelayed(message, 700);
    }

    private void searchIfMoved() {
        final LatLng center = mapFragment.getMapCenter();

        // With no successful search yet, the current center is searched unconditionally.
        if (lastSearchLocation == null) {
            searchNearby(center);
        } else {
            float[] distance = new float[1];
            Location.distanceBetween(lastSearchLocation.latitude, lastSearchLocation.longitude, center.latitude, center.longitude, distance);
            searchRadius = 0;
            // Any nonzero distance from the last successful search center triggers a new search.
            if (distance[0] > 0) {
                searchNearby(center);
            }
        }
    }

    private void refreshMarkers() {
        if (map != null) {
            // Clears every marker on the map before redrawing.
            map.clear();
        }

        markerResults.clear();
        // Also refills filteredResults for tabs 1 and 2, which updateMapMarkers relies on at the
        // end of this method.
        List<TransitSearchResult> results = getVisibleResults();
        // Markers are drawn only once a location is selected, but the list is still refreshed
        // below.
        if (selectedLocation != null) {
            MapMarkers.showMarkers(map, new LatLng(selectedLocation.latitude, selectedLocation.longitude), results, markerResults, this, new MapMarkers.MarkerCallback() {
                @Override
                public void onMarkerDeselected() {
                    // While the sheet is expanded the id is kept, so showInfoWindow can reopen it
                    // when the sheet collapses.
                    if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                        infoWindow = null;
                    }
                }

                @Override
                public void onMarkerSelected(final StopId id) {
                    infoWindow = id;
                }
            }, sheetNotExpanded, selectedResult, id -> collapseSheetOnMarker(id));
            // The selection is used for one redraw only.
            selectedResult = null;
        }
        updateMapMarkers();
    }

    /**
     * Filter code 0 keeps STOP results, code 1 keeps STATION and ENTRANCE, and any other code
     * leaves the list empty. Requires searchResults to be non-null.
     */
    private void filterResultsByType(int tab) {
        final List<TransitSearchResult> results = searchResults;
        filteredResults.clear();
        for (TransitSearchResult result : results) {
            if (tab == 0) {
                if (result.getType() == TransitSearchResultType.STOP) {
                    filteredResults.add(result);
                }
            } else if (tab == 1) {
                if (result.getType() == TransitSearchResultType.STATION || result.getType() == TransitSearchResultType.ENTRANCE) {
                    filteredResults.add(result);
                }
            }
        }
    }

    private List<TransitSearchResult> getVisibleResults() {
        List<TransitSearchResult> results;
        // Tab positions differ from filter codes: tab 1 (bus) uses filter 0 and tab 2 (metro) uses
        // filter 1. Tab 0 and unknown positions return searchResults itself.
        switch (selectedTab) {
            case 1:
                filterResultsByType(0);
                results = filteredResults;
                break;
            case 2:
                filterResultsByType(1);
                results = filteredResults;
                break;
            case 0:
            default:
                results = searchResults;
                break;
        }
        return results;
    }

    private static class RefreshHandler extends Handler {
        /**
         * The weak reference keeps a delayed message from holding a finished activity; if the
         * activity was collected, the message is ignored.
         */
        final WeakReference<WhereIAmActivity> activityRef;


        RefreshHandler(WhereIAmActivity activity) {
            // The main looper makes searchIfMoved run on the UI thread, whichever thread scheduled
            // it.
            super(Looper.getMainLooper());
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message message) {
            if (message.what == 1) {
                WhereIAmActivity activity = activityRef.get();
                if (activity != null) {
                    activity.searchIfMoved();
                }
            }
        }
    }

    private void showLocationError() {
        DialogUtils.showDialog(this,
                getString(R.string.want_to_go_select_place_error_obtaining_location),
                getString(R.string.where_am_i_try_again_later),
                R.string.actions_understood,
                this::onLocationErrorClose,
                null,
                null,
                null,
                false);
    }

    private void updateMapMarkers() {
        Logger.info("Setting markers in list");
        // This local list shadows the field; the field, filled earlier by getVisibleResults, is
        // read through this.filteredResults.
        final List<TransitSearchResult> filteredResults = new ArrayList<>();
        final LatLngBounds visibleBounds = mapFragment.getVisibleBounds();
        // The list is left unchanged while the map has no visible bounds.
        if (visibleBounds != null) {
            List<TransitSearchResult> results = new ArrayList<>();
            if (selectedTab == 0)
                results = searchResults;
            else if (selectedTab == 1 || selectedTab == 2)
                results = this.filteredResults;

            // Keeps only results inside the current view.
            for (TransitSearchResult result : results) {
                if (visibleBounds.contains(result.getLocation().getLatLng())) {
                    filteredResults.add(result);
                }
            }
            resultsAdapter.setResults(filteredResults);
        }
    }

    private void showInfoWindow() {
        // Null when no marker has been selected; show is skipped when the window is already
        // visible.
        if (infoWindow != null && !infoWindow.isVisible()) {
            infoWindow.show();
        }
    }

    private void hideInfoWindow() {
        if (infoWindow != null && infoWindow.isVisible()) {
            infoWindow.hide();
        }
    }

    /**
     * Registered as the map tap listener in setupBottomSheet, so bottomSheetBehavior is already
     * set when it runs.
     */
    private void collapseSheet() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    private void onLoginClick(View view) {
        // Records the analytics event before navigating to the landing screen.
        googleAnalyticsHelper.trackEvent("AccedirLandingTMBGo_Capçalera", "Capçalera", "Accedir_landing_TMBGo",
                "On sóc");
        AccessLandingNavigator.navigate(WhereIAmActivity.this);
    }

    /**
     * Accepting the rationale closes the screen without asking for the permission again.
     */
    private void onPermissionRationaleOk(View view) {
        finish();
    }
}
