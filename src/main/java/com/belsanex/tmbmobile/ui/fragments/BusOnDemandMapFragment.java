/*
 * Shows an embedded Google Maps view for the on-demand bus service and lets its host draw zones
 * and stop markers on it. onCreateView inflates the layout, binds views, passes the saved state to
 * the MapView, initializes the Maps SDK and then requests the map asynchronously. onMapReady
 * stores the map and configures its settings, camera and marker clicks. The public drawing,
 * camera-listener and location-button methods all use the stored map, so they only work after
 * onMapReady has run. A host that needs to know when that is registers a MapReadyListener before
 * the map arrives and is called once the map has finished loading.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.Zone;
import com.belsanex.tmbmobile.model.ZoneStop;
import com.belsanex.tmbmobile.ui.activities.BaseActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;

import java.util.HashMap;
import java.util.List;

import maps.MapMarkers;

public class BusOnDemandMapFragment extends BaseFragment implements OnMapReadyCallback {

    @BindView(R.id.map_view)
    public MapView mapView;
    @BindView(R.id.root_view)
    ViewGroup rootView;
    GoogleMap map;
    MapReadyListener mapReadyListener;
    private boolean mapReady = false;
    /**
     * Shared between drawStopMarkers and the marker click listener: the same instance is given to
     * both, so the click handler sees the stops recorded when markers were drawn.
     */
    private final HashMap<com.google.android.gms.maps.model.Marker, ZoneStop> stopByMarker = new HashMap<>();

    @Override
    public void onMapReady(GoogleMap map) {
        this.map = map;
        this.mapReady = true;
        setupMap(map);
    }

    private void notifyMapReady() {
        mapReadyListener.onMapAvailable(map);
    }

    @Override
    protected String getName() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bus_on_demand_map, container, false);
        bindView(view);
        mapView.onCreate(savedInstanceState);
        initializeMapsSdk();
        // The callback comes later, so map stays null until onMapReady runs; any call that uses
        // map before then throws a NullPointerException.
        mapView.getMapAsync(this);
        return view;
    }

    public void hideMyLocationButton() {
        map.getUiSettings().setMyLocationButtonEnabled(false);
    }

    /**
     * Requests the latest renderer. Skips the call when the fragment has no activity, and prints
     * and swallows any exception so view creation still continues.
     */
    void initializeMapsSdk() {
        try {
            if (getActivity() != null) {
                MapsInitializer.initialize(getActivity().getApplicationContext(),
                        MapsInitializer.Renderer.LATEST, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showStopMarkers(List<ZoneStop> stops) {
        MapMarkers.drawStopMarkers(stops, stopByMarker, R.drawable.ic_bus_on_demand_stop_marker,
                map);
    }

    public void showZones(List<Zone> zoneList) {
        MapMarkers.drawZones(zoneList, map);
    }

    /**
     * Uses the field map rather than the parameter; both hold the same object because onMapReady
     * assigns the field first.
     */
    void setupMap(GoogleMap googleMap) {
        // The listener is checked only here, so setMapReadyListener must be called before the map
        // becomes ready, or notifyMapReady is never scheduled.
        if (mapReadyListener != null) {
            map.setOnMapLoadedCallback(this::notifyMapReady);
        }
        MapMarkers.initMapSettings(map);
        MapMarkers.initMapCamera(map);
        MapMarkers.setMarkerClickListener(map,
                stopByMarker, (BaseActivity) getActivity());
    }

    /**
     * A MapView needs its host to forward lifecycle events to it; these overrides do that for
     * destroy, low memory, pause and resume.
     */
    @Override
    public void onDestroy() {
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        if (mapView != null) {
            mapView.onLowMemory();
        }
        super.onLowMemory();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mapView.onResume();
        super.onResume();
    }

    public void setMapReadyListener(MapReadyListener mapReadyListener) {
        this.mapReadyListener = mapReadyListener;
    }

    /**
     * Replaces any earlier camera-idle listener, and requires map to be set already.
     */
    public void setCameraChangeListener(final GoogleMap.OnCameraIdleListener viewportListener) {
        map.setOnCameraIdleListener(viewportListener);
    }

    public interface MapReadyListener {

        void onMapAvailable(GoogleMap map);
    }
}
