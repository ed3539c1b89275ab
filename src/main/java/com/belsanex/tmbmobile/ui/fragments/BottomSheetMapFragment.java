/*
 * Extends the base map so that its padding, camera and location button follow a bottom sheet laid
 * over it. While the sheet slides, the host calls onSlideOffset or onSlideOffsetPadded; when it
 * changes state, the host calls onSheetStateChanged. These set the top and bottom padding and move
 * the camera back to its previous target. onSheetStateChanged also refits the camera to bounds2.
 * Sheet states 1 and 2 decide how the map's location button is set, and taps reach the
 * MapTapListener only in state 1. The base annotation image is hidden.
 */
package com.belsanex.tmbmobile.ui.fragments;

import com.belsanex.tmbmobile.R;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public class BottomSheetMapFragment extends BaseMapFragment implements com.google.android.gms.maps.GoogleMap.OnMapClickListener {

    private MapTapListener tapListener;
    private float bottomPadding = 0f, topPadding = 0f;
    /**
     * bounds2 is also passed to setBounds, so centring on the user uses the same area.
     */
    private LatLngBounds bounds2;
    /**
     * Starts at 0, so setUpMap leaves the location button alone until a sheet state arrives.
     */
    private int sheetState;
    private boolean myLocationEnabled = true;

    /**
     * Last offset applied. A slide callback with the same offset does nothing, and state changes
     * reset it to 0 or 1.
     */
    private float slideOffset = 0f;

    /**
     * Retry path for resetCameraToBounds. It notifies the init listener first and then animates to
     * the bounds.
     */
    private void fitBounds() {
        if (mapInitListener != null){
            mapInitListener.onInit(googleMap);
        }
        googleMap.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(bounds2, getResources().getDimensionPixelSize(R.dimen.map_with_annotation_padding)));
    }

    private void updateCameraPadding() {
        if (googleMap != null) {
            // The target is read before the padding changes, then the camera is moved back to it,
            // so the map keeps pointing at the same place.
            CameraPosition cameraPosition = googleMap.getCameraPosition();
            // Padding values are rounded to whole pixels, for example 120.6 becomes 121.
            googleMap.setPadding(0, Math.round(topPadding), 0, Math.round(bottomPadding));
            googleMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLng(cameraPosition.target));
        }
    }

    private void setPadding(float top, float bottom) {
        topPadding = top;
        bottomPadding = bottom;
        updateCameraPadding();
    }

    public void onSlideOffset(float translation, float offset) {
        if (offset != slideOffset) {
            // Example: translation 300 and offset 0.5 give a bottom padding of 150 and move the
            // button down by 150 px, with top padding 0.
            float pad = translation * offset;
            setPadding(0, pad);
            slideOffset = offset;
            if (btnMapLocation != null) {
                btnMapLocation.setTranslationY(pad);
            }
        }
    }

    public void onSlideOffsetPadded(float translation, float extraPadding, float offset) {
        if (offset != slideOffset) {
            float pad = translation * offset;
            // Top padding scales with the same offset, for example extraPadding 80 at offset 0.5
            // gives 40.
            setPadding(extraPadding * offset, pad);
            slideOffset = offset;
            if (btnMapLocation != null) {
                btnMapLocation.setTranslationY(pad);
            }
        }
    }

    private void enableMyLocation(){
        if (googleMap != null) {
            // Turns the map's location button on whatever myLocationEnabled holds.
            googleMap.getUiSettings().setMyLocationButtonEnabled(true);
        }
    }

    private void applyMyLocationEnabled(){
        if (googleMap != null) {
            googleMap.getUiSettings().setMyLocationButtonEnabled(myLocationEnabled);
        }
    }

    public void setMyLocationEnabled(boolean myLocationEnabled) {
        // Only stores the flag. It takes effect the next time state 1 is applied in setUpMap or
        // onSheetStateChanged.
        this.myLocationEnabled = myLocationEnabled;
    }

    @Override
    protected String getName() {
        return null;
    }

    @Override
    protected void setUpMap(com.google.android.gms.maps.GoogleMap map) {
        super.setUpMap(map);
        // Applies padding that was set before the map existed. The click listener and the initial
        // centre report follow.
        updateCameraPadding();
        if (googleMap != null) {
            googleMap.setOnMapClickListener(this);
        }

        if (sheetState == 2) {
            enableMyLocation();
        } else if (sheetState == 1) {
            applyMyLocationEnabled();
        }

        if (locationListener != null) {
            // Reports the starting centre with false as the second argument.
            locationListener.onCameraUpdate(getMapCenter(), false);
        }
    }

    public void setBounds2(LatLngBounds bounds) {
        this.bounds2 = bounds;
        setBounds(bounds);
    }

    public void resetCameraToBounds() {
        if (googleMap != null && bounds2 != null) {
            try {
                CameraPosition position = googleMap.getCameraPosition();
                // Resets the bearing to 0 while keeping target, zoom and tilt, then animates to
                // fit bounds2 with the padding from resources.
                googleMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition(new CameraPosition(position.target, position.zoom, position.tilt, 0)));
                googleMap.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(bounds2, getResources().getDimensionPixelSize(R.dimen.map_with_annotation_padding)));
            } catch (IllegalStateException e) {
                // the map is not laid out yet, retry once it has loaded
                googleMap.setOnMapLoadedCallback(this::fitBounds);
            }
        }
    }

    public void setTapListener(MapTapListener tapListener) {
        this.tapListener = tapListener;
    }

    public void onSheetStateChanged(int state, float top, float bottom) {
        // Padding is updated before the refit, so resetCameraToBounds fits the bounds inside the
        // new padding.
        this.sheetState = state;
        topPadding = top;
        bottomPadding = bottom;
        updateCameraPadding();
        resetCameraToBounds();
        if (state == 2) {
            enableMyLocation();
            // State 2 sets the offset to 0 and state 1 sets it to 1, so a slide callback repeating
            // that offset is skipped.
            slideOffset = 0f;
        } else if (state == 1) {
            applyMyLocationEnabled();
            slideOffset = 1f;
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Outside sheet state 1, taps are ignored.
        if (sheetState == 1 && tapListener != null) {
            tapListener.onTap();
        }
    }

    @Override
    protected void setupMap() {
        super.setupMap();
        // setupMap runs in onCreateView after bindView, so the annotation image is already bound
        // here.
        setAnnotationVisible(false);
    }

    public interface MapTapListener {
        void onTap();
    }

}
