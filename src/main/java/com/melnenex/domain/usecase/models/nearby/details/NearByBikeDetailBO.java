/*
 * Builds the detail model for a bike station or vehicle from a NearbyPoiBO and captures its
 * availability counts at construction. The common fields come from NearByDetailBO. User-related
 * state (status, active rental, blocked account, showCaldatroBikePlusStation) starts at defaults
 * and is filled in later through setters. canBeSubscribed returns false for every bike detail.
 */
package com.melnenex.domain.usecase.models.nearby.details;

import androidx.annotation.Keep;

import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalBO;
import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO;
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO;

import java.io.Serializable;

@Keep
public final class NearByBikeDetailBO extends NearByDetailBO implements Serializable{
    /**
     * True only when the poi's namespace is CALDATRO, and decided once in the constructor.
     */
    private final boolean isAmbBici;
    private final Integer bikesAvailable;
    private final Integer docksAvailable;
    /**
     * True only when both the mechanic and the electric counts were non-null; either count alone
     * is not enough.
     */
    private final boolean hasBikeTypeAvailability;
    private final Integer mechanicBikesAvailable;
    private final Integer electricBikesAvailable;
    private boolean accountBlocked;
    private CaldaTroRentalBO activeRent;
    private boolean showCaldatroBikePlusStation;
    /**
     * Same object that the superclass holds as poi; NearByBikeRentDetailKt reads the mode and
     * element type from it.
     */
    private final NearbyPoiBO bikeStationPoi;
    /**
     * Starts as NOT_LOGGED and changes only through setUserStatus.
     */
    private NearbyBikeDetailTypeBO userStatus;

    public NearByBikeDetailBO(NearbyPoiBO nearbyPoiBO) {
        super(nearbyPoiBO);
        this.bikeStationPoi = nearbyPoiBO;
        this.isAmbBici =  nearbyPoiBO.getTransitNamespace() ==  NearbyTransitNamespaceBO.CALDATRO;
        // The counts are captured once in final fields, so later values on the poi are not picked
        // up.
        this.bikesAvailable = nearbyPoiBO.getNumBikesAvailable();
        this.docksAvailable = nearbyPoiBO.getNumDocksAvailable();
        this.hasBikeTypeAvailability = nearbyPoiBO.getNumMBikesAvailable() != null && nearbyPoiBO.getNumEBikesAvailable() != null;
        this.mechanicBikesAvailable = nearbyPoiBO.getNumMBikesAvailable();
        this.electricBikesAvailable = nearbyPoiBO.getNumEBikesAvailable();
        this.userStatus =  NearbyBikeDetailTypeBO.NOT_LOGGED;
    }

    public final boolean isAmbBici() {
        return this.isAmbBici;
    }

    public final NearbyPoiBO getBikeStationPoi() {
        return this.bikeStationPoi;
    }

    /**
     * A null count reads as 0, e.g. a station with no reported bike count shows 0 rather than
     * null; the mechanic and electric getters keep null.
     */
    public final Integer getBikesAvailable() {
        Integer num = this.bikesAvailable;
        if (num != null) {
            num.intValue();
        } else {
            num = 0;
        }
        return num;
    }

    public final Integer getMechanicBikesAvailable() {
        return this.mechanicBikesAvailable;
    }

    public final Integer getElectricBikesAvailable() {
        return this.electricBikesAvailable;
    }

    /**
     * Same null-to-0 rule as getBikesAvailable.
     */
    public final Integer getDocksAvailable() {
        Integer num = this.docksAvailable;
        if (num != null) {
            num.intValue();
        } else {
            num = 0;
        }
        return num;
    }

    public final boolean getHasBikeTypeAvailability() {
        return this.hasBikeTypeAvailability;
    }

    public final NearbyBikeDetailTypeBO getUserStatus() {
        return this.userStatus;
    }

    public final void setUserStatus(NearbyBikeDetailTypeBO nearbyBikeDetailTypeBO) {
        this.userStatus = nearbyBikeDetailTypeBO;
    }

    public final CaldaTroRentalBO getActiveRent() {
        return this.activeRent;
    }

    public final void setActiveRent(CaldaTroRentalBO activeRent) {
        this.activeRent = activeRent;
    }

    public final boolean getShowCaldatroBikePlusStation() {
        return this.showCaldatroBikePlusStation;
    }

    public final void setShowCaldatroBikePlusStation(boolean showCaldatroBikePlusStation) {
        this.showCaldatroBikePlusStation = showCaldatroBikePlusStation;
    }

    public final boolean getAccountBlocked() {
        return this.accountBlocked;
    }

    public final void setAccountBlocked(boolean accountBlocked) {
        this.accountBlocked = accountBlocked;
    }

    /**
     * Always false for bike details, unlike the bus-on-demand detail.
     */
    @Override
    public boolean canBeSubscribed() {
        return false;
    }
}
