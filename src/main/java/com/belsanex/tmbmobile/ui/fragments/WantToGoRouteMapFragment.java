/*
 * Keeps the map's padding in step with a top inset and a bottom range, and fits the camera to a
 * stored set of route bounds. setSlideRange and setTopPadding store their values and reapply the
 * padding at once. setUpMap reapplies it once the map is ready, so the values may be set before or
 * after that. restoreCamera and fitBoundsToMap both use the bounds stored by setBounds3.
 */
package com.belsanex.tmbmobile.ui.fragments;

import com.belsanex.tmbmobile.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public class WantToGoRouteMapFragment extends BaseMapFragment {

    private float slideOffStart = 0f;
    private float slideOffEnd = 0f;
    private float slideOffset = 0f;
    private float paddingTop = 0f;
    private LatLngBounds bounds3;

    private void applySlideOffset() {
        GoogleMap map = googleMap;
        if (map != null) {
            // Bottom goes from the larger end at offset 0 to the smaller at offset 1 in either
            // order: start 300 and end 100 give 300 at 0 and 100 at 1, and start 100 and end 300
            // give the same.
            float bottom = slideOffStart > slideOffEnd
                    ? (slideOffEnd - slideOffStart) * slideOffset + slideOffStart
                    : slideOffEnd + (slideOffStart - slideOffEnd) * slideOffset;

            map.setPadding(0, Math.round(paddingTop), 0, Math.round(bottom));

            if (btnMapLocation != null) {
                // The location button moves up by the bottom padding so it stays above the padded
                // area.
                btnMapLocation.setTranslationY(-bottom);
            }
        }
    }

    public void setSlideRange(float start, float end) {
        slideOffStart = start;
        slideOffEnd = end;
        // With the offset reset to 0, the bottom padding becomes the larger of start and end.
        slideOffset = 0f;
        applySlideOffset();
    }

    public void setTopPadding(float top) {
        this.paddingTop = top;
        applySlideOffset();
    }

    @Override
    protected void setupMap() {
        super.setupMap();
        setAnnotationVisible(false);
    }

    private void fitBoundsToMap() {
        if (mapInitListener != null) {
            mapInitListener.onInit(googleMap);
        }
        googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds3, getResources().getDimensionPixelSize(R.dimen.map_with_annotation_padding)));
    }

    @Override
    protected void setUpMap(GoogleMap googleMap) {
        super.setUpMap(googleMap);
        applySlideOffset();
        if (locationListener != null) {
            locationListener.onCameraUpdate(getMapCenter(), false);
        }
    }

    /**
     * Moves the camera back to the stored bounds; if the map cannot do so yet, retries from a map callback.
     */
    public void restoreCamera() {
        if (googleMap != null && bounds3 != null) {
            try {
                CameraPosition cameraPosition = googleMap.getCameraPosition();
                // Keeps target, zoom and tilt; resets the bearing to 0
                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(
                        cameraPosition.target, cameraPosition.zoom, cameraPosition.tilt, 0f)));
                googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds3, getResources().getDimensionPixelSize(R.dimen.map_with_annotation_padding)));
            } catch (IllegalStateException e) {
                googleMap.setOnMapLoadedCallback(this::fitBoundsToMap);
            }
        }
    }

    public void setBounds3(LatLngBounds b) {
        this.bounds3 = b;
        setBounds(b);
    }
}
