/*
 * Detail for a group station poi, which is kept both by NearByDetailBO and in its own
 * groupStationPoi field. picto and poiCode start as empty strings and are filled later through
 * their setters. canBeSubscribed() always returns false.
 */
package com.melnenex.domain.usecase.models.nearby.details;

import androidx.annotation.Keep;

import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO;

@Keep
public final class NearbyGroupStation extends NearByDetailBO {
    private String picto;
    private final NearbyPoiBO groupStationPoi;
    private String poiCode;

    public NearbyGroupStation(final NearbyPoiBO poi) {
        super(poi);
        this.picto = "";
        this.groupStationPoi = poi;
        this.poiCode = "";
    }

    @Override
    public boolean canBeSubscribed() {
        return false;
    }

    public final NearbyPoiBO getGroupStationPoi() {
        return this.groupStationPoi;
    }

    public final String getPicto() {
        return this.picto;
    }

    public final String getPoiCode() {
        return this.poiCode;
    }

    public final void setPicto(String picto) {
        this.picto = picto;
    }

    public final void setPoiCode(String poiCode) {
        this.poiCode = poiCode;
    }
}
