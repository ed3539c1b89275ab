package com.belsanex.tmbmobile.ui.maps;

import android.content.Context;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.belsanex.tmbmobile.JoTMBe;
import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.events.LatLngFromMapEvent;
import com.belsanex.tmbmobile.ui.BaseActivity;
import com.belsanex.tmbmobile.utils.MyLocation;
import com.belsanex.tmbmobile.utils.ReverseGeocodingTask;
import com.belsanex.tmbmobile.utils.SystemPermissions;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Map where the user picks a position with a draggable marker. The chosen position is posted
 * on the Otto bus as a {@link LatLngFromMapEvent} when the fragment is destroyed.
 */
public class SearchInMapFragment extends BaseSupportMapFragment {

    private Marker marker;
    private GoogleMap mMap;
    private Handler mUIHandler;
    private AsyncTask<LatLng, Void, String> mNameTask;
    private MyLocation mMyLocation;

    @Inject
    Bus mBus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        JoTMBe.inject(this);

        // moveCameraTo posts through this main-looper handler, so map and marker calls made from
        // the location callback still run on the UI thread.
        mUIHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    protected void onMapAvailable() {
        super.onMapAvailable();

        mMap = getMap();
        zoomToMyPosition();
        setMapLocationEnabled(mMap);
    }

    /**
     * Ask for GoogleLocation to user's location
     */
    private void zoomToMyPosition() {
        if (mMap != null) {
            // The cast assumes the hosting activity is a BaseActivity; any other host throws
            // ClassCastException here.
            BaseActivity context = (BaseActivity) getActivity();
            if (context.isArePlayServicesAvailable()) {
                Location lastKnownLocation = context.getLastKnownLocation();
                if (lastKnownLocation != null) {
                    moveCameraTo(lastKnownLocation);
                    return;
                }
            }

            /**
             * Without Google Play Services or a last known location, fall back to the Android
             * location providers. gotLocation is called once the user's position is known;
             * meanwhile the camera moves to the default position.
             */
            mMyLocation = new MyLocation();
            mMyLocation.getLocation(getActivity(), new MyLocation.LocationResult() {
                @Override
                public void gotLocation(Location location) {
                    moveCameraTo(location);
                }
            });
            // Runs straight away so the map shows the default position and a marker while the
            // location lookup is still pending. A later gotLocation moves the camera again and
            // replaces that marker.
            moveCameraTo(null);
        }
    }

    /**
     * Enable location in the maps
     *
     * @param map the Google Map
     */
    private void setMapLocationEnabled(GoogleMap map) {
        if (map != null && SystemPermissions.checkLocationPermissionWithoutRequest(getActivity())) {
            map.setMyLocationEnabled(true);
        }
    }

    /**
     * Move the camera of the Map to a position and create a configure the marker in this position
     *
     * @param location the position to move to, or null for the default position
     */
    private void moveCameraTo(final Location location) {
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                LatLng myLocation;
                if (location != null) {
                    myLocation = new LatLng(location.getLatitude(), location.getLongitude());
                } else {
                    myLocation = InteractiveMapFragment.BARCELONA;
                }
                // 16 is the fixed street-level zoom used for both the real and the default
                // position.
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(myLocation, 16.0F));
                configureDraggableMarker(myLocation, mMap);
            }
        });
    }

    /**
     * Configure a draggable marker for that it appears in the specific location of the map
     *
     * @param myLocation this LatLng gives us the coordinates of the map
     * @param googleMap  the Google Map
     */
    private void configureDraggableMarker(LatLng myLocation, GoogleMap googleMap) {
        // Each call replaces the marker, so only one draggable marker is on the map after the
        // default position is replaced by the real one.
        if (marker != null) {
            marker.remove();
        }
        marker = googleMap.addMarker(new MarkerOptions().position(myLocation).draggable(true));

        googleMap.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDragStart(Marker marker) {
            }

            @Override
            public void onMarkerDrag(Marker marker) {
            }

            @Override
            public void onMarkerDragEnd(Marker marker) {
                setMarkerPosition(marker.getPosition());
            }
        });

        // Starts the address lookup for the initial position as well, not just after a drag or
        // long click.
        setMarkerPosition(myLocation);

        googleMap.setOnMapLongClickListener(new GoogleMap.OnMapLongClickListener() {
            @Override
            public void onMapLongClick(LatLng latLng) {
                setMarkerPosition(latLng);
            }
        });
    }

    public LatLng getMarkerPosition() {
        return marker != null ? marker.getPosition() : null;
    }

    public void setMarkerPosition(LatLng position) {
        if (marker != null) {
            // Clears the previous address so a stale title is not shown while the new lookup runs.
            marker.setTitle(null);
            marker.hideInfoWindow();
            marker.setPosition(position);

            // Cancels the earlier lookup so a slower result for an old position cannot overwrite
            // the title of the current one.
            if (mNameTask != null) {
                mNameTask.cancel(true);
            }
            mNameTask = new ResolveNameTask(getActivity()).execute(position);
        }
    }

    @Override
    public void onDestroy() {
        // Posted before super.onDestroy. The position is null if the marker was never created, for
        // example when the map never became available.
        mBus.post(new LatLngFromMapEvent(getMarkerPosition()));
        if (mNameTask != null) {
            mNameTask.cancel(true);
        }
        if (mMyLocation != null) {
            mMyLocation.cancel();
        }
        super.onDestroy();
    }

    @Override
    public String getTitle() {
        return getString(R.string.search_by_map);
    }

    /**
     * Process the reverse geocoding and as it is an Async Task we set the hasBeenCanceled to true
     * because no need fetching the address if the it is canceled
     */
    private class ResolveNameTask extends ReverseGeocodingTask {

        private boolean hasBeenCanceled = false;

        public ResolveNameTask(Context context) {
            super(context);
        }

        @Override
        protected void onPostExecute(String addressText) {
            // The flag is set in onCancelled, so a lookup cancelled by a newer position does not
            // change the marker.
            if (!hasBeenCanceled) {
                marker.setTitle(addressText);
                marker.showInfoWindow();
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            hasBeenCanceled = true;
        }


    }
}
