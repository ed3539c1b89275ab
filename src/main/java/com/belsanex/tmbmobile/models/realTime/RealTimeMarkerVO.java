/*
 * Pairs a nearby point's position, icon URL, icon scale and address with the map objects drawn for
 * it. The five values copied from a NearbyPoiBO are final. The marker, its options and the two
 * bitmap descriptors start null and are filled later through setters, so readers must handle null
 * until then.
 */
package com.belsanex.tmbmobile.models.realTime;

import androidx.annotation.Keep;

import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

@Keep
public final class RealTimeMarkerVO {
    public static final int $stable = 8;
    private final String address;
    private BitmapDescriptor bigBitmap;
    /**
     * Stored exactly as the point gives it; nothing here checks its range.
     */
    private final double iconScale;
    private final String iconUrl;
    private final double latitude;
    private final double longitude;
    private Marker marker;
    private MarkerOptions markerOptions;
    private BitmapDescriptor normalBitmap;

    /**
     * Reads the five values from poi once, so later changes to poi do not show up here. A null poi
     * throws NullPointerException.
     */
    public RealTimeMarkerVO(NearbyPoiBO poi) {
        this.latitude = poi.getLatitude();
        this.longitude = poi.getLongitude();
        this.iconUrl = poi.getIconUrl();
        this.iconScale = poi.getIconScale();
        this.address = poi.getAddress();
    }

    public final String getAddress() {
        return this.address;
    }

    public final BitmapDescriptor getBigBitmap() {
        return this.bigBitmap;
    }

    public final double getIconScale() {
        return this.iconScale;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public final Marker getMarker() {
        return this.marker;
    }

    public final MarkerOptions getMarkerOptions() {
        return this.markerOptions;
    }

    public final BitmapDescriptor getNormalBitmap() {
        return this.normalBitmap;
    }

    public final void setBigBitmap(BitmapDescriptor bigBitmap) {
        this.bigBitmap = bigBitmap;
    }

    public final void setMarker(Marker marker) {
        this.marker = marker;
    }

    public final void setMarkerOptions(MarkerOptions markerOptions) {
        this.markerOptions = markerOptions;
    }

    public final void setNormalBitmap(BitmapDescriptor normalBitmap) {
        this.normalBitmap = normalBitmap;
    }
}
