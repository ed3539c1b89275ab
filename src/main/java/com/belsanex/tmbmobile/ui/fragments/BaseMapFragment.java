/*
 * Hosts a Google MapView and passes map, camera and location events on to optional listeners.
 * onCreateView binds the views, forwards the saved state to MapView.onCreate, prepares Maps and
 * the camera-refresh handler in setupMap, and then requests the map. onMapReady stores and
 * configures the map. It then hands the map to a MapReadyListener if one is set, or otherwise asks
 * the host BaseActivity for the user's location. Each camera move start records its reason and
 * cancels any pending refresh. Each camera idle schedules updateCamera one second later, and that
 * reports the map centre to the MapCameraListener. Location results come back through the
 * LocationDelegate callbacks, and lifecycle calls are forwarded to the MapView.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.PlaceSubscription;
import com.belsanex.tmbmobile.model.RouteSubscription;
import com.belsanex.tmbmobile.ui.activities.BaseActivity;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.google.android.gms.maps.OnMapReadyCallback;

import maps.MapMarkers;

public class BaseMapFragment extends BaseFragment implements OnMapReadyCallback, com.google.android.gms.maps.GoogleMap.OnCameraIdleListener,
        com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener, BaseActivity.LocationDelegate{

    @BindView(R.id.img_base_map_annotation)
    ImageView imgBaseMapAnnotation;
    @BindView(R.id.root_view)
    ViewGroup rootView;
    @BindView(R.id.map_view)
    public MapView mapView;
    @BindView(R.id.btn_map_location)
    public FloatingActionButton btnMapLocation;

    /**
     * Package-private so the subclass can call these listeners and read the map directly.
     */
    MapInitListener mapInitListener;
    MapCameraListener locationListener;
    /**
     * Null until onMapReady, and the methods below that use it check for that or depend on it.
     */
    com.google.android.gms.maps.GoogleMap googleMap;
    private MapReadyListener mapReadyListener;

    private AnnotationListener annotationListener;
    private Handler handler;
    /**
     * Both are created in setupMap, which runs before getMapAsync, so they exist before any camera
     * callback can use them.
     */
    private Runnable refreshRunnable;
    private LatLngBounds bounds;
    /**
     * Stores the reason code passed to onCameraMoveStarted.
     */
    private int mode;
    /**
     * Starts true. It is cleared when a MapReadyListener takes over, when the location button is
     * tapped, or in updateCamera.
     */
    private boolean followUserLocation = true;
    /**
     * Set once applyLocation has centred on the user; moveToLocation sets it back to false.
     */
    private boolean locationApplied = false;
    private boolean mapReady = false;

    private void updateCamera() {
        // updateCamera runs one second after the camera goes idle, so the activity may be
        // finishing or the fragment detached by then.
        if (!isActivityReady()) return;
        if (locationListener != null) {
            // Only reached through callbacks registered on googleMap in setUpMap, so the map is
            // non-null here.
            LatLng center = getMapCenter();
            // mode holds the reason the last camera move started with
            if(mode == 1){
                locationListener.onCenterUpdate(center);
            }else if (mode == 3){
                // Example: after applyLocation sets locationApplied and following is still on, the
                // idle is not reported. After moveToLocation resets locationApplied, the idle
                // reports onCameraUpdate(center, false) and turns following off for good.
                if (!locationApplied || !followUserLocation) {
                    followUserLocation = false;
                    locationListener.onCameraUpdate(center, locationApplied);
                }
            }
        }
    }

    @Override
    public void onMapReady(com.google.android.gms.maps.GoogleMap googleMap) {
        this.googleMap = googleMap;
        mapReady = true;
        // Setup runs before any listener sees the map, so listeners always get it with its camera
        // listeners in place.
        setUpMap(googleMap);
        if (mapReadyListener != null){
            // With a MapReadyListener, the fragment stops following the user and does not request
            // a location itself.
            followUserLocation = false;
            mapReadyListener.onMapReady(googleMap);
        }else{
            // Without a listener, the location is requested at once and comes back through
            // onLocationAcquired.
            getUserLocation();
        }
    }

    private void drawRouteOnMap(RouteSubscription mRouteModel){
        MapMarkers.drawRoute(googleMap, mRouteModel);
    }

    @Override
    protected String getName() {
        return null;
    }

    /**
     * Works on the googleMap field rather than the parameter, so onMapReady must assign the field
     * before calling this.
     */
    void setUpMap(com.google.android.gms.maps.GoogleMap map){
        // mapInitListener is only hooked through setOnMapLoadedCallback if it was set before the map became ready.
        if (mapInitListener != null){
            googleMap.setOnMapLoadedCallback(this::notifyMapInit);
        }
        MapMarkers.configureMap(googleMap);
        MapMarkers.configureMapUi(googleMap);
        // These two registrations drive the delayed refresh: a move start cancels it and an idle
        // schedules it.
        googleMap.setOnCameraIdleListener(this);
        googleMap.setOnCameraMoveStartedListener(this);
    }

    private void notifyMapInit() {
        mapInitListener.onInit(googleMap);
    }

    public void setBounds(LatLngBounds bounds) {
        // Used by applyLocation when it centres the camera on the user.
        this.bounds = bounds;
    }

    public void setAnnotationVisible(boolean visible){
        if (visible) {
            imgBaseMapAnnotation.setVisibility(View.VISIBLE);
        } else {
            imgBaseMapAnnotation.setVisibility(View.GONE);
        }
    }

    public void setFollowUserLocation(boolean followUserLocation) {
        this.followUserLocation = followUserLocation;
    }

    @OnClick
    void onAnnotationClick(){
        if (annotationListener != null){
            annotationListener.onAnnotationClick2();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity, or this cast throws.
        if (getActivity() != null){
            ((BaseActivity) getActivity()).setLocationDelegate(this);
        }
    }

    @OnClick
    public void onClickMapLocation() {
        // Tapping the button stops following the user and asks the activity for a fresh location.
        followUserLocation = false;
        getUserLocation();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_base_map, container, false);
        bindView(rootView);
        // The MapView must receive onCreate before getMapAsync.
        mapView.onCreate(savedInstanceState);
        setupMap();
        mapView.getMapAsync(this);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // The binding's unbind sets mapView to null, which is why these calls check it first.
        if (mapView != null){
            mapView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (mapView != null){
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
        // No null check here, so mapView must still be bound whenever the fragment pauses or
        // resumes.
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mapView.onResume();
        super.onResume();
    }

    public void setAnnotationListener(AnnotationListener annotationListener) {
        this.annotationListener = annotationListener;
    }

    public void setLocationListener(MapCameraListener locationListener) {
        this.locationListener = locationListener;
    }

    public void setMapInitListener(MapInitListener mapInitListener) {
        this.mapInitListener = mapInitListener;
    }

    public void setMapReadyListener(MapReadyListener mapReadyListener) {
        this.mapReadyListener = mapReadyListener;
        // A listener set after the map is ready is called at once; one set earlier is called by
        // onMapReady.
        if (mapReady && mapReadyListener != null){
            mapReadyListener.onMapReady(googleMap);
        }
    }

    /**
     * Asks the host activity for the user's location, delivered to this fragment (the location
     * delegate it registered in onAttach).
     */
    private void getUserLocation() {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).getUserLocation(BaseActivity.LOCATION_DELIVER_DELEGATE);
        }
    }

    /**
     * Enabling only requests a location; the map's location layer is switched on later, in
     * applyLocation.
     */
    public void setLocationEnabled(boolean enabled) {
        if (enabled) {
            getUserLocation();
        } else if (googleMap != null) {
            googleMap.setMyLocationEnabled(false);
        }
    }

    @Override
    public void onCameraIdle() {
        // Each idle replaces any pending refresh. Example: idle at 0 s, move start at 0.4 s (which
        // cancels it), idle at 0.9 s, so updateCamera runs at 1.9 s.
        handler.removeCallbacks(refreshRunnable);
        handler.postDelayed(refreshRunnable, 1000);
    }

    public void moveToLocation(double lat, double lon){
        // Resetting this lets the idle after the move be reported through onCameraUpdate in
        // updateCamera.
        locationApplied = false;
        if (googleMap != null){
            Location location = new Location("");
            location.setLatitude(lat);
            location.setLongitude(lon);
            MapMarkers.centerOnLocation(location, googleMap);
        }
    }

    public void moveToPlace(PlaceSubscription place){
        // A place without a location moves the camera to latitude 0, longitude 0.
        double latitude = 0;
        double longitude = 0;
        if (place.getLocation() != null){
            latitude = place.getLocation().getLatitude();
            longitude = place.getLocation().getLongitude();
        }
        moveToLocation(latitude, longitude);
    }

    @Override
    public void onCameraMoveStarted(int mode) {
        this.mode = mode;
        // Cancelling here keeps a centre from being reported while the camera is still moving.
        handler.removeCallbacks(refreshRunnable);
    }

    void setupMap(){
        try {
            if (getActivity() != null) {
                // Initialises Maps with the latest renderer. A failure is only printed, and setup
                // carries on.
                com.google.android.gms.maps.MapsInitializer.initialize(getActivity().getApplicationContext(), com.google.android.gms.maps.MapsInitializer.Renderer.LATEST, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        refreshRunnable = this::updateCamera;
        // The no-argument Handler posts to the looper of the calling thread, here the one running
        // onCreateView.
        handler = new Handler();
    }

    public void showPlace(PlaceSubscription place, int tag){
        MapMarkers.drawPlace(googleMap, place, tag);
    }

    public void showRoute(RouteSubscription route){
        // A null route is ignored.
        if(route!=null) {
            try{
                drawRouteOnMap(route);
            }catch (Exception e){
                // If drawing throws, a map exists and no init listener is set, drawing is retried
                // once through s.
                if(mapInitListener==null && googleMap!=null){
                    googleMap.setOnMapLoadedCallback(()->drawRouteOnMap(route));
                }
            }
        }
    }

    public LatLng getMapCenter(){
        // Throws if googleMap is still null, so callers must wait until the map is ready.
        return googleMap.getProjection().getVisibleRegion().latLngBounds.getCenter();
    }

    public LatLngBounds getVisibleBounds(){
        if (googleMap != null){
            return googleMap.getProjection().getVisibleRegion().latLngBounds;
        }
        return null;
    }

    @Override
    public void onLocationAcquired(Location location) {
        applyLocation(location);
    }

    @Override
    public void onLocationError(Throwable error) {
        // On a location error, or when no location is available, the location layer is switched
        // off if a map exists and the fragment is added.
        if (googleMap != null && isAdded()) {
            googleMap.setMyLocationEnabled(false);
        }
    }

    @Override
    public void onLocationUnavailable() {
        if (googleMap != null && isAdded()) {
            googleMap.setMyLocationEnabled(false);
        }
    }

    private void applyLocation(Location location) {
        // A location that arrives before the map is ready, or after the fragment is detached, is
        // dropped.
        if (googleMap != null && isAdded()) {
            googleMap.setMyLocationEnabled(true);
            // The map's own location button stays off; btnMapLocation asks for the location
            // instead.
            googleMap.getUiSettings().setMyLocationButtonEnabled(false);
            locationApplied = true;
            MapMarkers.centerOnUserLocation(location, bounds, googleMap);
        }
    }

    @Override
    public void onLocationPermissionDenied() {
        if (getActivity() != null){
            ((BaseActivity) getActivity()).onLocationPermissionDenied();
        }
    }

    private boolean isActivityReady() {
        Activity activity = getActivity();
        // True only while the activity exists, is neither finishing nor destroyed, and this
        // fragment is added.
        return !(activity == null) && !activity.isFinishing() && this.isAdded() && !activity.isDestroyed();
    }

    public interface MapInitListener {
        void onInit(com.google.android.gms.maps.GoogleMap googleMap);
    }

    public interface AnnotationListener {
        void onAnnotationClick2();
    }

    /**
     * onCenterUpdate follows a user gesture. onCameraUpdate follows a programmatic move, and its
     * second argument receives locationApplied.
     */
    public interface MapCameraListener {
        void onCenterUpdate(LatLng latLng);
        void onCameraUpdate(LatLng latLng, boolean moveCamera);
    }

    public interface MapReadyListener {
        void onMapReady(com.google.android.gms.maps.GoogleMap map);
    }
}
